/*
 * Handles a failed horizontal-image upload in the LibraryEntryUploader flow. It shows the
 * horizontal-image error toast, clears the loading state through the static hideLoading with the
 * captured state node, then prints the exception message to standard output.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadErrorListener implements OnFailureListener {
    public final LibraryEntryUploader owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public ImageUploadErrorListener(LibraryEntryUploader uploader, Context ctx, ActivityStateNode stateListener) {
        this.owner = uploader;
        this.context = ctx;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception e) {
        // The owner is only null-checked and is not otherwise used.
        LibraryEntryUploader this$0 = this.owner;
        Context context_ = (Context) this.context;
        ActivityStateNode stateListener = this.stateListener;
        // Each null check throws before any user feedback, so a null context or state node means
        // no toast is shown and the loading state stays.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context_, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(e, "exceptionImgHorizontal");
        String textoError = context_.getString(R.string.error_subiendo_imagen_horizontal);
        Intrinsics.checkNotNullExpressionValue(textoError, "context.getString(R.stri…biendo_imagen_horizontal)");
        AppUtils.showCustomToast(context_, 1, textoError, 80, 1);
        LibraryEntryUploader.hideLoading(stateListener);
        String mensajeError = e.getMessage();
        System.out.println((Object) mensajeError);
    }
}
