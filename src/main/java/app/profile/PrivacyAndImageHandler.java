package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import app.json.JsonUtils;
import app.model.LoginUserInfoFb;
import app.util.ErrorDialog;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;

import java.io.IOException;

// Stores the ranking privacy setting, or shows and keeps a picked profile or cover image.
public final class PrivacyAndImageHandler implements Preference.e_2, ActivityResultCallback {
    public final Object host;

    public PrivacyAndImageHandler(Object host) { this.host = host; }

    @Override
    public final void c(Preference preference) {
        PreferenciasFragment fragment = (PreferenciasFragment) host;
        int estadoInicial = PreferenciasFragment.ESTADO_INICIAL;
        ye.j_2.f(fragment, "");
        androidx.preference.e_2 preferenceManager = preference.f_4;
        String uid = null;
        boolean isPrivate = (preferenceManager != null ? preferenceManager.c() : null).getBoolean("prefMiRakingPrivado", false);
        LoginUserInfoFb userData = (LoginUserInfoFb) JsonUtils.fromJson(LoginUserInfoFb.class,
                fragment.g0().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_INFO", ""));
        if (userData != null) {
            uid = userData.uid;
        }
        if (uid != null) {
            va.j_2.a().b().p("RanquinesPersonales/Privacidad/" + uid + "/Privado").r(new PrivacyTransactionCallback(isPrivate));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        RegistroEmailPasswordActivity activity = (RegistroEmailPasswordActivity) host;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = RegistroEmailPasswordActivity.DEFAULT_VALUE;
        ye.j_2.f(activity, "");
        ye.j_2.f(activityResult, "result");
        int resultCode = activityResult.e;
        Intent data = activityResult.f;
        if (resultCode == -1 && data != null) {
            int selectedImageTarget = activity.selectedImageTarget;
            int profileRequestCode = activity.profileRequestCode;
            Uri imgUri = data.getData();
            if (selectedImageTarget == profileRequestCode) {
                if (imgUri == null) { return; }
                try {
                    if (activity.isImageSizeWithin(imgUri, 350)) {
                        e.a_2.q(activity).t(imgUri).O(k3.d_2.b()).F((ImageView) activity.findCachedView(R.id.ivPerfil));
                        activity.layoutId = imgUri;
                    } else {
                        ErrorDialog errorDialog = new ErrorDialog();
                        String titulo = activity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                        ye.j_2.e(titulo, "getString(R.string.titul\u2026tamayo_imagen_muy_grande)");
                        String mensaje = activity.getString(R.string.mensaje_hosting_caro, "350");
                        ye.j_2.e(mensaje, "getString(R.string.mensa\u2026ER_IMAGE_USER.toString())");
                        errorDialog.show(14, activity, titulo, mensaje);
                        return;
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    return;
                }
            } else if (imgUri == null) { return; }
            else {
                try {
                    if (activity.isImageSizeWithin(imgUri, 500)) {
                        e.a_2.q(activity).t(imgUri).O(k3.d_2.b()).F((ImageView) activity.findCachedView(R.id.ivPerfilPortada));
                        activity.backgroundImageUri = imgUri;
                    } else {
                        ErrorDialog errorDialog2 = new ErrorDialog();
                        String titulo2 = activity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                        ye.j_2.e(titulo2, "getString(R.string.titul\u2026tamayo_imagen_muy_grande)");
                        String mensaje2 = activity.getString(R.string.mensaje_hosting_caro, "500");
                        ye.j_2.e(mensaje2, "getString(R.string.mensa\u2026AL_IMAGE_USER.toString())");
                        errorDialog2.show(14, activity, titulo2, mensaje2);
                        return;
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            if (Build.VERSION.SDK_INT > 19) {
                try {
                    androidx.emoji2.text.d_2.b(activity.getContentResolver(), imgUri);
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
