/*
 * Handles the result of the profile editor's image picker. On RESULT_OK with non-null data and
 * URI, selectedImageTarget is compared with requestCodeProfile to choose the profile slot (limit
 * 350) or the cover slot (limit 500). An accepted image is previewed with Glide, its URI is stored
 * on the activity, and then persistable read permission is requested. An oversized image shows an
 * ErrorDialog and returns, leaving the stored URI as it was. Any target value other than
 * requestCodeProfile goes to the cover slot, so selectedImageTarget must be set before the result
 * arrives.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;

import app.util.ErrorDialog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.IOException;
import com.bumptech.glide.Glide;

public final class ImageUploadHandler implements ActivityResultCallback {
    public final Object activity;

    @Override
    public final void onActivityResult(Object obj) {
        EditarPerfilActivity profileActivity = (EditarPerfilActivity) this.activity;
        ActivityResult result = (ActivityResult) obj;
        // -1 == Activity.RESULT_OK
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                int selectedTarget = profileActivity.selectedImageTarget;
                int profileTarget = profileActivity.requestCodeProfile;
                Uri imageUri = data.getData();
                try {
                    if (selectedTarget == profileTarget) {
                        if (imageUri == null) {
                            return;
                        }
                        // The limit is passed again as text to the message, so the dialog names
                        // the same number that was checked. An IOException raised inside the try
                        // block is printed by the outer catch, and nothing further is stored.
                        if (profileActivity.isImageSizeWithin(imageUri, 350)) {
                            Glide.with(profileActivity).load(imageUri).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) profileActivity.findCachedView(R.id.ivPerfil));
                            profileActivity.profileImageUri = imageUri;
                        } else {
                            ErrorDialog errorDialog = new ErrorDialog();
                            String title = profileActivity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                            String message = profileActivity.getString(R.string.mensaje_hosting_caro, "350");
                            errorDialog.show(14, profileActivity, title, message);
                            return;
                        }
                    } else {
                        if (imageUri == null) {
                            return;
                        }
                        if (profileActivity.isImageSizeWithin(imageUri, 500)) {
                            Glide.with(profileActivity).load(imageUri).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) profileActivity.findCachedView(R.id.ivPerfilPortada));
                            profileActivity.coverImageUri = imageUri;
                        } else {
                            ErrorDialog errorDialog = new ErrorDialog();
                            String title = profileActivity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                            String message = profileActivity.getString(R.string.mensaje_hosting_caro, "500");
                            errorDialog.show(14, profileActivity, title, message);
                            return;
                        }
                    }
                    // The permission is kept only on API levels above 19, so the stored URI stays
                    // readable later. At 19 and below, the method ends here with the preview shown
                    // and the URI already stored.
                    if (Build.VERSION.SDK_INT > 19) {
                        try {
                            profileActivity.getContentResolver().takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            // A SecurityException, for example from a URI the provider did not
                            // grant as persistable, is printed and swallowed. The preview and the
                            // stored URI remain in place.
                            e.printStackTrace();
                        }
                    } else {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ImageUploadHandler(Object activity) {
        this.activity = activity;
    }
}
