/*
 * Handles a failed cover image upload for a library entry. It shows the cover error text as a
 * toast, hides the loading state through the static LibraryEntryUploader.hideLoading and prints
 * the exception message to standard output. The uploader instance is only null-checked.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;

public final class CoverUploadFailure implements OnFailureListener {
    public final Context context;
    public final LibraryEntryUploader editor;
    public final ActivityStateNode stateListener;

    public CoverUploadFailure(LibraryEntryUploader libraryEntryUploader, Context context, ActivityStateNode activityStateNode) {
        this.editor = libraryEntryUploader;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    // Upload of the cover image failed.
    @Override
    public final void onFailure(Exception exception) {
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // A null exception throws at this check, before any toast appears.
        Intrinsics.checkNotNullParameter(exception, "it");
        String string = context.getString(R.string.error_subiendo_imagen_portada);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_subiendo_imagen_portada)");
        AppUtils.showCustomToast(context, 1, string, 80, 1);
        // Hiding comes after the toast, so the error is already shown even if this call throws.
        LibraryEntryUploader.hideLoading(activityStateNode);
        String message = exception.getMessage();
        // getMessage can return null, and println then prints "null".
        System.out.println(message);
    }
}
