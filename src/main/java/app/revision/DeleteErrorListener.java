/*
 * Handles a failed task for ListadoEnRevisionFragment. It shows the fragment's error_ocurrio_error
 * string in a custom toast, then prints the exception message to standard output.
 */
package app.revision;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteErrorListener implements OnFailureListener {
    public final ListadoEnRevisionFragment fragment;

    public DeleteErrorListener(ListadoEnRevisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        ListadoEnRevisionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = fragment.g0();
        String s = fragment.s(R.string.error_ocurrio_error);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.error_ocurrio_error)");
        // Passes 1 as the second argument where DeleteSuccessListener passes 0; the remaining
        // arguments match.
        AppUtils.showCustomToastDefaults(context, 1, s, 0, 12);
        String message = exception.getMessage();
        // A null message prints as the text null.
        System.out.println(message);
    }
}
