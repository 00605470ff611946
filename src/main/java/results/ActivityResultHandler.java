package results;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;

import app.ui.AppUtils;
import com.bumptech.glide.Glide;

/**
 * Activity-result callback; kind 2 is the director/author form's launcher, shared by the search of
 * the library (accionPendiente 0) and the image picker. As the studio form does: a pick from the
 * search loads that person into the form for editing; a picked image is shown and, within 100 KB,
 * kept as the one to upload.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 2:
                AgregarDirectorAutorFragment fragment = (AgregarDirectorAutorFragment) this.target;
                // A cancelled pick or a result without an Intent leaves the form untouched.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                if (fragment.accionPendiente == 0) {
                    // The picked person (objDirectorAutor) is edited: its ratings are kept and its
                    // photo is not uploaded again unless a new one is picked.
                    fragment.cargarDatos();
                    fragment.esNuevo = 2;
                    fragment.tieneFoto = false;
                } else {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        Context context = fragment.requireContext();
                        Glide.with(fragment).load(uri).placeholder(R.drawable.ic_default_person_image)
                                .into((ImageView) fragment.buscarVista(R.id.ivDirector));
                        if (AppUtils.INSTANCE.isFileSizeWithin(context, uri, 100)) {
                            fragment.uriImagen = uri;
                            fragment.tieneFoto = true;
                            ((CheckBox) fragment.buscarVista(R.id.cbSinFoto)).setChecked(false);
                        } else {
                            AppUtils.showCustomToast(context, 1, fragment.getString(R.string.titulo_tamayo_imagen_muy_grande), 80, 0);
                            fragment.tieneFoto = false;
                        }
                    }
                }
                return;
            default:
                return;
        }
    }
}
