/*
 * Failure handler for a cover image upload. It shows a toast with the localized upload-error text,
 * hides the loading state held by stateListener, and prints the exception message to standard
 * output. MovieCoverUploadListener also calls it directly with a failed task's exception.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;

// LibraryEntryUploader
public final class CoverUploadErrorListener implements OnFailureListener {
    public final LibraryEntryUploader owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public CoverUploadErrorListener(LibraryEntryUploader owner, Context context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception it) {
        LibraryEntryUploader this$0 = this.owner;
        Context $context = this.context;
        ActivityStateNode $stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($stateListener, "$stateListener");
        // Every captured value and the exception must be non-null, or checkNotNullParameter throws
        // before the toast is shown.
        Intrinsics.checkNotNullParameter(it, "it");
        String string4 = $context.getString(R.string.error_subiendo_imagen_portada);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…_subiendo_imagen_portada)");
        AppUtils.showCustomToast($context, 1, string4, 80, 1);
        LibraryEntryUploader.hideLoading($stateListener);
        String message = it.getMessage();
        // getMessage() may return null, in which case the word null is printed.
        System.out.println(message);
    }
}
