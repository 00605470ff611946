/*
 * Failure listener for a horizontal image upload. It shows a long bottom toast with the localized
 * horizontal-image error and hides the loading state through LibraryEntryUploader's static helper.
 * Only then does it print the exception message to standard output.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class HorizontalImageErrorListener implements OnFailureListener {
    public final LibraryEntryUploader repository;
    public final Context context;
    public final ActivityStateNode stateListener;

    public HorizontalImageErrorListener(LibraryEntryUploader repository, Context context, ActivityStateNode stateListener) {
        this.repository = repository;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception exceptionImgHorizontal) {
        //Se muestra el mensaje de error
        String texto = context.getString(R.string.error_subiendo_imagen_horizontal);
        AppUtils.showCustomToast(context, 1, texto, Gravity.BOTTOM, Toast.LENGTH_LONG);
        //Se oculta la animación
        LibraryEntryUploader.hideLoading(stateListener);
        // The message is printed after the user feedback; a null message prints as null.
        String string1 = exceptionImgHorizontal.getMessage();
        System.out.println(string1);
    }
}
