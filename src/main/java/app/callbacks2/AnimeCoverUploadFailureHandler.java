/*
 * Reports a failed cover image upload in the LibraryEntryUploader flow. It shows a long error
 * toast at the bottom of the screen, clears the loading state through the shared stateListener,
 * and prints the exception message to standard output.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error al subir la imagen de portada.
 */
public final class AnimeCoverUploadFailureHandler implements OnFailureListener {

    public final LibraryEntryUploader owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public AnimeCoverUploadFailureHandler(LibraryEntryUploader owner, Context context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception it) {
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        // Each captured value is checked before use, so a null owner, context or stateListener
        // throws before the toast or the loading reset can run.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(it, "it");
        // Type 1 is the value every failure toast in this package passes, and 0 is the value every
        // success toast passes.
        AppUtils.showCustomToast(context, 1,
                context.getString(R.string.error_subiendo_imagen_portada), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // hideLoading is static and takes the listener directly, so owner is only null-checked and
        // is not otherwise used.
        LibraryEntryUploader.hideLoading(stateListener);
        System.out.println(it.getMessage());
    }
}
