/*
 * Fills the manga memories grid of ListadoBuscarElementoMemoriasActivity from the first list a
 * LiveData delivers. The records are sorted by name with MemoriasMangaComparator and wrapped in a
 * MangaInfoListAdapter, whose item callback is ReturnMangaMemoriasLambda. That adapter is attached
 * to the RecyclerView. Afterwards the observer cancels the activity's job and calls
 * showProgress(false), animateAlert(clAlerta, false) and setRefreshing(false).
 */
package listados.buscar_elemento.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.MangaInfoListAdapter;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.bumptech.glide.RequestManager;
import app.model2.MangaFb;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class MemoriasListObserver implements Observer {
    public final ListadoBuscarElementoMemoriasActivity activity;
    public final LiveData<ArrayList<MangaFb>> liveData;

    public MemoriasListObserver(ListadoBuscarElementoMemoriasActivity activity2, MutableLiveData<ArrayList<MangaFb>> liveData) {
        this.activity = activity2;
        this.liveData = liveData;
    }

    // One-shot: fills the list sorted by name once and stops observing.
    @Override
    public final void onChanged(Object obj) {
        ArrayList<MangaFb> registros = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(registros, "registros");
        ListadoBuscarElementoMemoriasActivity activity2 = this.activity;
        RequestManager with = Glide.with(activity2);
        Intrinsics.checkNotNullExpressionValue(with, "with(this@ListadoBuscarElementoMemoriasActivity)");
        // sortedWith returns a new sorted list, so the delivered list keeps its order. The adapter
        // is stored in gridAdapterTwo, which the memories query listener filters for list type 18.
        activity2.gridAdapterTwo = new MangaInfoListAdapter(activity2, with, CollectionsKt.sortedWith(registros, new MemoriasMangaComparator<>()), new ReturnMangaMemoriasLambda(this.activity));
        ((RecyclerView) this.activity.findCachedView(R.id.rvListadoEstandar)).setAdapter(this.activity.gridAdapterTwo);
        // Passing a null cause lets the coroutine Job create its own default
        // CancellationException.
        this.activity.getJob().cancel((java.util.concurrent.CancellationException) null);
        this.activity.showProgress(false);
        ListadoBuscarElementoMemoriasActivity activity3 = this.activity;
        ConstraintLayout clAlerta = (ConstraintLayout) activity3.findCachedView(R.id.clAlerta);
        Intrinsics.checkNotNullExpressionValue(clAlerta, "clAlerta");
        activity3.animateAlert(clAlerta, false);
        ((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
        // Because the observer removes itself after this single delivery, later values do not
        // rebuild or re-sort the grid.
        this.liveData.removeObserver(this);
    }
}
