/*
 * Binds the fragment's deleteResult(I)V as a one-argument Kotlin function, so the delete started
 * by a left swipe in WaifuSwipeCallback can report back with an integer code. A code of 1 shows
 * the eliminado_exito toast; every other code shows the error_ocurrio_error toast.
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

public final class DeleteWaifuResultHandler extends FunctionReferenceImpl implements Function1 {
    public DeleteWaifuResultHandler(PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment) {
        super(1, postulatedApprovedWaifusFragment, PostulatedApprovedWaifusFragment.class, "deleteResult", "deleteResult(I)V", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // WaifuSwipeCallback passes this one handler to both its SeasonWaifuDeleteCallback and its
        // ErrorToastResultListener. This method is therefore where the delete's outcome code
        // becomes user feedback.
        int intValue = ((Number) obj).intValue();
        boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
        PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment = (PostulatedApprovedWaifusFragment) this.receiver;
        // Exactly 1 is success; any other value, including 0, takes the error branch.
        if (intValue == 1) {
            Context context = postulatedApprovedWaifusFragment.g0();
            String message = postulatedApprovedWaifusFragment.s(R.string.eliminado_exito);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.eliminado_exito)");
            AppUtils.showCustomToast(context, 0, message, 0, 12);
            // The list follows the waifus node (SeasonWaifusListener), which already shows the change.
        } else {
            // Neither branch touches the list or the adapter; the only effect is the toast.
            Context context2 = postulatedApprovedWaifusFragment.g0();
            String message2 = postulatedApprovedWaifusFragment.s(R.string.error_ocurrio_error);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.error_ocurrio_error)");
            AppUtils.showCustomToast(context2, 1, message2, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
