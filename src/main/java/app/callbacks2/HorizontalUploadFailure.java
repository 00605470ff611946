/*
 * Handles a failed horizontal image upload. It shows the horizontal image error as a toast, hides
 * loading through the static LibraryEntryUploader.hideLoading on the captured state node and
 * prints the exception message. It differs from CoverUploadFailure only in the error string shown.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalUploadFailure implements OnFailureListener {
    public final LibraryEntryUploader editor;
    public final Context context;
    public final ActivityStateNode stateListener;

    public HorizontalUploadFailure(LibraryEntryUploader libraryEntryUploader, Context context, ActivityStateNode activityStateNode) {
        this.editor = libraryEntryUploader;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    // Upload of the horizontal image failed.
    @Override
    public final void onFailure(Exception exception) {
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // A null exception throws here, before any toast is shown or loading is hidden.
        Intrinsics.checkNotNullParameter(exception, "exceptionImgHorizontal");
        String string = context.getString(R.string.error_subiendo_imagen_horizontal);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…biendo_imagen_horizontal)");
        AppUtils.showCustomToast(context, 1, string, 80, 1);
        // Runs after the toast, so the error is visible even if this call throws.
        LibraryEntryUploader.hideLoading(activityStateNode);
        String message = exception.getMessage();
        // Prints "null" when the exception carries no message.
        System.out.println(message);
    }
}
