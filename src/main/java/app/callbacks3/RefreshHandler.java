/*
 * Carries two callbacks, chosen by what the constructor received. One is a Boolean activity result
 * for MemoriasPCActivity, which launches the image selector when true or explains the storage-read
 * permission when false. The other is a swipe-to-refresh for AgregarPublicidadFragment, which
 * reloads its data. The reference must be the type the invoked role casts to.
 */
package app.callbacks3;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_publicidad.AgregarPublicidadFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import app.ads.ModalDialogAdapter;

public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final Object activity;

    public RefreshHandler(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MemoriasPCActivity memoriasActivity = (MemoriasPCActivity) this.activity;
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            memoriasActivity.lanzarSelectorImagen();
        } else {
            // Reuses the activity's modalGenericoConAcciones rather than building a new adapter,
            // so that field must already be set when the result arrives.
            ModalDialogAdapter modalDialogAdapter = memoriasActivity.modalGenericoConAcciones;
            String title = memoriasActivity.getString(R.string.titulo_permiso_lectura_almacenamiento);
            String message = memoriasActivity.getString(R.string.mensaje_permiso_lectura_almacenamiento);
            modalDialogAdapter.showModal(7, memoriasActivity, title, message);
        }
    }

    @Override
    public final void onRefresh() {
        AgregarPublicidadFragment fragment = (AgregarPublicidadFragment) this.activity;
        fragment.loadPublicidad();
    }
}
