/*
 * Failure callback for a profile cover image upload. It shows the cover-upload error toast at the
 * bottom for a long duration, with 1 as the toast's second argument, then prints the exception
 * message.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.AppUtils;

public final class ProfileCoverUploadErrorListener implements OnFailureListener {
    public final UserProfileManager animeHolder;
    public final Context context;

    public ProfileCoverUploadErrorListener(UserProfileManager animeHolder, Context context) {
        this.animeHolder = animeHolder;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception exceptionImgHorizontal) {
        Context context = this.context;

        String message = context.getString(R.string.error_subiendo_imagen_portada);
        AppUtils.showCustomToast(context, 1, message, 80, Toast.LENGTH_LONG);
        // If the exception has no message, println prints "null".
        String error = exceptionImgHorizontal.getMessage();
        System.out.println(error);
    }
}
