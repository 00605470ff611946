package app.detail.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the same snapshot value for the memory count text and for picking the plural form of its
 * label.
 */
public final class MemoriesCountListener implements va.t {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public MemoriesCountListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void a(va.d_2 databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        ((TextView) this.activity.findCachedView(R.id.tvCantidadMemorias)).setText(String.valueOf((int) dataSnapshot.c()));
        ((TextView) this.activity.findCachedView(R.id.tvLabelMemoriasUsrPublico)).setText(this.activity.getResources().getQuantityString(R.plurals.cantidad_memorias, (int) dataSnapshot.c(), Integer.valueOf((int) dataSnapshot.c())));
    }
}
