/*
 * Shows how many memories a public profile has: the snapshot's child count becomes both the number
 * text and the plural choice for its label.
 */
package app.detail.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class MemoriesCountListener implements ValueEventListener {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public MemoriesCountListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // Each child under the read node counts as one memory. For example, 3 children show "3"
        // and pick the plural form for 3. An empty or missing node gives 0, and a count above
        // Integer.MAX_VALUE wraps when narrowed to int.
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        ((TextView) this.activity.findCachedView(R.id.tvCantidadMemorias)).setText(String.valueOf((int) dataSnapshot.getChildrenCount()));
        ((TextView) this.activity.findCachedView(R.id.tvLabelMemoriasUsrPublico)).setText(this.activity.getResources().getQuantityString(R.plurals.cantidad_memorias, (int) dataSnapshot.getChildrenCount(), Integer.valueOf((int) dataSnapshot.getChildrenCount())));
    }
}
