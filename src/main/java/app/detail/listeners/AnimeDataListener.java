/*
 * Turns a database read of one anime into screen updates. The snapshot is mapped to AnimeFb and
 * stored in the activity's static anime field. The activity then shows the data and loads
 * memories. A main-thread coroutine created with visible set to false fades the progress bar out,
 * and the add-memories button is enabled. A snapshot that maps to null leaves the screen
 * untouched.
 */
package app.detail.listeners;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;

import app.model2.AnimeFb;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class AnimeDataListener implements ValueEventListener {
    public final DetalleAnimeActivity activity;

    public AnimeDataListener(DetalleAnimeActivity detalleAnimeActivity) {
        this.activity = detalleAnimeActivity;
    }

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        AnimeFb anime = (AnimeFb) dataSnapshot.getValue(AnimeFb.class);
        if (anime == null) {
            return;
        }
        DetalleAnimeActivity detalleAnimeActivity = activity;
        // The static field is assigned before mostrarDatos and cargarMemorias run, so both calls
        // happen with the new anime already in place.
        DetalleAnimeActivity.anime = anime;
        detalleAnimeActivity.mostrarDatos();
        detalleAnimeActivity.cargarMemorias();
        // Oculta la barra de progreso con una animación
        kotlinx.coroutines.CoroutineScope scope = detalleAnimeActivity.scope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launched on the Dispatchers.getMain() context, not on the defaultDispatcher read above.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProgressBarVisibilityCoroutine(detalleAnimeActivity, false, null));

        ((ExtendedFloatingActionButton) detalleAnimeActivity.findCachedView(R.id.fabAgregarMemorias)).setEnabled(true);
    }
}
