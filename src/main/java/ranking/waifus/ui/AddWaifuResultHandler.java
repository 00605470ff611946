/*
 * Adapts the fragment's addWaifuResult(I)V method into a one-argument Kotlin function, so a save
 * routine can report its outcome as an integer code. Invoking it unboxes the code and shows a
 * toast: the agregado_exito message when the code is 1, and the error_ocurrio_error message for
 * any other value.
 */
package ranking.waifus.ui;

import android.content.Context;

import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;

import kotlin.jvm.functions.Function1;

import oe.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddWaifuResultHandler extends FunctionReferenceImpl implements Function1 {
    public AddWaifuResultHandler(PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment) {
        // Arity 1, with the fragment bound as the receiver, so each call below acts on that same
        // fragment instance.
        super(1, postulatedApprovedWaifusFragment, PostulatedApprovedWaifusFragment.class, "addWaifuResult", "addWaifuResult(I)V", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number; a null fails here with a NullPointerException before any
        // toast is shown.
        int intValue = ((Number) obj).intValue();
        boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
        PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment = (PostulatedApprovedWaifusFragment) this.receiver;
        // Only exactly 1 counts as success. 0, negative values and any other code take the error
        // branch, as when WaifuSwipeCallback passes 0 after a thrown exception.
        if (intValue == 1) {
            Context context = postulatedApprovedWaifusFragment.g0();
            String message = postulatedApprovedWaifusFragment.s(R.string.agregado_exito);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.agregado_exito)");
            AppUtils.showCustomToast(context, 0, message, 0, 8);
            // The list follows the waifus node (SeasonWaifusListener), which already shows the change.
        } else {
            Context context = postulatedApprovedWaifusFragment.g0();
            String message = postulatedApprovedWaifusFragment.s(R.string.error_ocurrio_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_ocurrio_error)");
            AppUtils.showCustomToast(context, 1, message, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
