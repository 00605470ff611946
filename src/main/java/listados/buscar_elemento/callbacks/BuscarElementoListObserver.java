/*
 * Turns the first list of Studio records a LiveData delivers into the studio search list of
 * ListadoBuscarElementoActivity. It builds a StudioListAdapter with a Glide request manager and a
 * ReturnEstudioLambda, which hands a tapped studio back to the caller. The adapter goes onto the
 * RecyclerView, and then the progress bar and the swipe-refresh spinner are stopped.
 */
package listados.buscar_elemento.callbacks;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.StudioListAdapter;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.bumptech.glide.RequestManager;
import app.model2.Studio;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class BuscarElementoListObserver implements Observer {
    public final ListadoBuscarElementoActivity activity;
    public final LiveData<ArrayList<Studio>> liveData;

    public BuscarElementoListObserver(ListadoBuscarElementoActivity activity2, LiveData<ArrayList<Studio>> liveData) {
        this.activity = activity2;
        this.liveData = liveData;
    }

    // One-shot: fills the list once and stops observing.
    @Override
    public final void onChanged(Object obj) {
        ArrayList<Studio> registros = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(registros, "registros");
        ListadoBuscarElementoActivity activity2 = this.activity;
        RequestManager with = Glide.with(activity2);
        Intrinsics.checkNotNullExpressionValue(with, "with(this@ListadoBuscarElementoActivity)");
        // The adapter is also kept in adaptadorAutores because BuscarElementoQueryListener filters
        // that field for list types 8 and 16. While this field is still null, typing in the search
        // box filters nothing.
        activity2.adaptadorAutores = new StudioListAdapter(activity2, with, registros, new ReturnEstudioLambda(this.activity));
        ((RecyclerView) this.activity.buscarVista(R.id.rvListadoEstandar)).setAdapter(this.activity.adaptadorAutores);
        ListadoBuscarElementoActivity activity3 = this.activity;
        ProgressBar pbListadoEstandar = (ProgressBar) activity3.buscarVista(R.id.pbListadoEstandar);
        Intrinsics.checkNotNullExpressionValue(pbListadoEstandar, "pbListadoEstandar");
        // The progress bar is hidden only after the adapter is attached, so it stays visible until
        // there is content to show.
        activity3.mostrarProgreso(pbListadoEstandar, false);
        ((SwipeRefreshLayout) this.activity.buscarVista(R.id.swipeRefresh)).setRefreshing(false);
        // Because the observer removes itself after the first delivery, later values on the same
        // LiveData do not rebuild the adapter unless a new observer is registered.
        this.liveData.removeObserver(this);
    }
}
