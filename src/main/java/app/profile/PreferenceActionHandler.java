/*
 * Serves two unrelated hosts through one class. As a preference click listener, the host must be a
 * PreferenciasFragment, and a click opens a sign-out confirmation modal whose action is
 * SignOutAction. As an activity result callback, the host must be a RegistroEmailPasswordActivity,
 * and the result is the Boolean answer to the storage read permission request. Using the wrong
 * host for a role fails at the cast.
 */
package app.profile;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import app.ads.ModalDialogAdapter;
import app.login.callbacks.RegisterAction;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

// Asks for sign-out confirmation, or handles the storage read permission result.
public final class PreferenceActionHandler implements Preference.OnPreferenceClickListener, ActivityResultCallback {
    /**
     * Typed as Object because each callback casts it to the host type its role requires.
     */
    public final Object host;

    public PreferenceActionHandler(Object host) { this.host = host; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PreferenciasFragment fragment = (PreferenciasFragment) host;
        int estadoInicial = PreferenciasFragment.ESTADO_INICIAL;
        Intrinsics.checkNotNullParameter(fragment, "");
        // SignOutAction runs only if the user confirms in this modal; nothing is signed out here.
        ModalDialogAdapter dialog = new ModalDialogAdapter(new SignOutAction(fragment));
        Context context = fragment.requireContext();
        String titulo = fragment.getString(R.string.titulo_alerta_cierre_sesion);
        Intrinsics.checkNotNullExpressionValue(titulo, "getString(R.string.titulo_alerta_cierre_sesion)");
        String contenido = fragment.getString(R.string.contenido_alerta_cierre_sesion);
        Intrinsics.checkNotNullExpressionValue(contenido, "getString(R.string.contenido_alerta_cierre_sesion)");
        dialog.showModal(13, context, titulo, contenido);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RegistroEmailPasswordActivity activity = (RegistroEmailPasswordActivity) host;
        // Unboxing means a null result would throw here.
        boolean isGranted = (Boolean) obj;
        int i = RegistroEmailPasswordActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activity, "");
        // When permission is granted, the picker opens straight away. When it is denied, a modal
        // explains the permission, with RegisterAction as its callback.
        if (isGranted) {
            activity.openImagePicker();
        } else {
            ModalDialogAdapter dialog = new ModalDialogAdapter(new RegisterAction(activity));
            String titulo = activity.getString(R.string.titulo_permiso_lectura_almacenamiento);
            Intrinsics.checkNotNullExpressionValue(titulo, "getString(R.string.titul\u2026o_lectura_almacenamiento)");
            String mensaje = activity.getString(R.string.mensaje_permiso_lectura_almacenamiento);
            Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.mensa\u2026o_lectura_almacenamiento)");
            dialog.showModal(7, activity, titulo, mensaje);
        }
    }
}
