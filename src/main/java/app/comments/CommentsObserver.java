package app.comments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import app.ui.adapter.ShortFilmListAdapter;
import kotlin.collections.CollectionsKt;
import listados.buscar_elemento.callbacks.PeliculaSelectionCallback;
import listados.buscar_elemento.callbacks.RankingPeliculaNameComparator;

/**
 * Observer of the personal ranking picker's films and shorts. Kind 1, its only use, lists the
 * loaded elements by name; a row tap returns the element through PeliculaSelectionCallback.
 */
public final class CommentsObserver implements Observer {
    public final int kind;
    public final Object target;

    public CommentsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        ListadoBuscarElementoMiRankingActivity activity = (ListadoBuscarElementoMiRankingActivity) this.target;
        ArrayList registros = (ArrayList) obj;
        // Each emission rebuilds the adapter and ends the refresh.
        List ordered = CollectionsKt.sortedWith(registros, new RankingPeliculaNameComparator<>());
        activity.fetcher = new ShortFilmListAdapter(activity, Glide.with(activity), ordered, new PeliculaSelectionCallback(activity));
        ((RecyclerView) activity.findCachedView(R.id.rvListadoEstandar)).setAdapter(activity.fetcher);
        activity.onRefreshDone();
    }
}
