/*
 * Handles two roles depending on the host. As a preference click listener, the host must be a
 * PreferenciasFragment: it reads the stored ranking privacy boolean and the cached user JSON, then
 * writes the flag under that user's uid in a database transaction. As an image-picker result
 * callback, the host must be a RegistroEmailPasswordActivity: the activity's selectedImageTarget
 * decides whether the image is the profile picture (limit 350) or the cover (limit 500). An image
 * that passes the check is shown and its uri is kept on the activity, and read access to it is
 * then persisted.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import app.admin.callbacks.UiHelpers;
import app.model.LoginUserInfoFb;
import app.util.ErrorDialog;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.FirebaseDatabase;


// Stores the ranking privacy setting, or shows and keeps a picked profile or cover image.
public final class PrivacyAndImageHandler implements Preference.OnPreferenceClickListener, ActivityResultCallback {
    public final Object host;

    public PrivacyAndImageHandler(Object host) { this.host = host; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PreferenciasFragment fragment = (PreferenciasFragment) host;
        int estadoInicial = PreferenciasFragment.ESTADO_INICIAL;
        Intrinsics.checkNotNullParameter(fragment, "");
        androidx.preference.PreferenceManager preferenceManager = preference.getPreferenceManager();
        String uid = null;
        // The key's stored value is read, with false when it has never been saved.
        boolean isPrivate = (preferenceManager != null ? preferenceManager.getSharedPreferences() : null).getBoolean("prefMiRakingPrivado", false);
        // An empty string is parsed when no user info was cached. If parsing yields null, uid
        // stays null.
        LoginUserInfoFb userData = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class,
                fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        if (userData != null) {
            uid = userData.uid;
        }
        // Without a uid nothing is written, but the click still counts as handled.
        if (uid != null) {
            // PrivacyTransactionCallback overwrites the node with isPrivate, whatever value it
            // held before.
            FirebaseDatabase.getInstance().getReference().child("RanquinesPersonales/Privacidad/" + uid + "/Privado").runTransaction(new PrivacyTransactionCallback(isPrivate));
        }
        return true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RegistroEmailPasswordActivity activity = (RegistroEmailPasswordActivity) host;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = RegistroEmailPasswordActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // A cancelled pick or a missing intent leaves both images and both uris unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int selectedImageTarget = activity.selectedImageTarget;
            int profileRequestCode = activity.requestCodeProfile;
            Uri imgUri = data.getData();
            // Only an exact match with the profile request code selects the profile image; any
            // other target value is treated as the cover.
            if (selectedImageTarget == profileRequestCode) {
                // A null uri stops here, before any size check or permission request.
                if (imgUri == null) { return; }
                try {
                    // The same limit is passed as text into the error message, so changing one
                    // means changing both.
                    if (activity.isImageSizeWithin(imgUri, 350)) {
                        Glide.with(activity).load(imgUri).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) activity.findCachedView(R.id.ivPerfil));
                        // The uri is stored only after the size check passes, so a rejected image
                        // never replaces an earlier choice.
                        activity.profileImageUri = imgUri;
                    } else {
                        ErrorDialog errorDialog = new ErrorDialog();
                        String titulo = activity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                        Intrinsics.checkNotNullExpressionValue(titulo, "getString(R.string.titul\u2026tamayo_imagen_muy_grande)");
                        String mensaje = activity.getString(R.string.mensaje_hosting_caro, "350");
                        Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.mensa\u2026ER_IMAGE_USER.toString())");
                        errorDialog.show(14, activity, titulo, mensaje);
                        return;
                    }
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                    return;
                }
            } else if (imgUri == null) { return; }
            else {
                try {
                    // The cover allows the larger limit of 500, again mirrored in the message
                    // text.
                    if (activity.isImageSizeWithin(imgUri, 500)) {
                        Glide.with(activity).load(imgUri).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) activity.findCachedView(R.id.ivPerfilPortada));
                        activity.coverImageUri = imgUri;
                    } else {
                        ErrorDialog errorDialog2 = new ErrorDialog();
                        String titulo2 = activity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                        Intrinsics.checkNotNullExpressionValue(titulo2, "getString(R.string.titul\u2026tamayo_imagen_muy_grande)");
                        String mensaje2 = activity.getString(R.string.mensaje_hosting_caro, "500");
                        Intrinsics.checkNotNullExpressionValue(mensaje2, "getString(R.string.mensa\u2026AL_IMAGE_USER.toString())");
                        errorDialog2.show(14, activity, titulo2, mensaje2);
                        return;
                    }
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            // Runs only on API levels above 19.
            if (Build.VERSION.SDK_INT > 19) {
                try {
                    // Persisting read access lets the saved uri stay readable after the app
                    // restarts.
                    activity.getContentResolver().takePersistableUriPermission(imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
