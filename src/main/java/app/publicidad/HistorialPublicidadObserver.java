/*
 * Lifecycle observer that runs on each change. It casts the new value to a list of publication
 * history records and installs a fresh HistorialPublicidadAdapter on the activity's history
 * RecyclerView.
 */
package app.publicidad;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_publicidad.HistorialPublicidadActivity;

import java.util.ArrayList;

import app.model2.AdPublicationHistoryRecord;

import kotlin.jvm.internal.Intrinsics;

public final class HistorialPublicidadObserver implements Observer {
    public final HistorialPublicidadActivity activity;

    public HistorialPublicidadObserver(HistorialPublicidadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        HistorialPublicidadActivity activity = this.activity;
        // The value must be an ArrayList of records or the cast throws ClassCastException; a null
        // value passes the cast but fails the not-null check below.
        final ArrayList<AdPublicationHistoryRecord> registros = (ArrayList<AdPublicationHistoryRecord>) o;
        RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.rvHistorialPublicidad);
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        recyclerView.setAdapter(new HistorialPublicidadAdapter(activity,
                registros));
    }
}
