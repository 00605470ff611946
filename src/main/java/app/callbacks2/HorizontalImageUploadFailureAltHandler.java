/*
 * Reports a failed horizontal image upload in the LibraryEntryUploader flow. It shows a long
 * bottom error toast, resets the loading state through stateListener, and prints the exception
 * message on standard output.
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
 * Error al subir la imagen horizontal.
 */
public final class HorizontalImageUploadFailureAltHandler implements OnFailureListener {

    public final LibraryEntryUploader owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public HorizontalImageUploadFailureAltHandler(LibraryEntryUploader owner, Context context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception it) {
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        // The exception parameter is checked under its own name, and a null exception throws
        // before anything is shown.
        Intrinsics.checkNotNullParameter(it, "exceptionImgHorizontal");
        AppUtils.showCustomToast(context, 1,
                context.getString(R.string.error_subiendo_imagen_horizontal), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // This static call is what ends the loading state on this failure path; owner is checked
        // but is not otherwise used.
        LibraryEntryUploader.hideLoading(stateListener);
        System.out.println(it.getMessage());
    }
}
