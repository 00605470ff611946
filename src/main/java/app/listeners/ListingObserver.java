/*
 * Takes a freshly loaded list from LiveData and rebuilds one screen's RecyclerView with it, the
 * screen being picked by kind. Each branch wraps the list in a new adapter, stores that adapter on
 * the screen and attaches it. The search branches sort by name first, wire Glide image loading,
 * then cancel the loading job and clear progress, alert and refresh widgets. The revision branch
 * shows its alert row only for an empty list. The ranking branch keeps the list's order and leaves
 * the rest of the display to the fragment's showResults.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.MangaAdapter;
import app.callbacks.RankingListClickHandler;
import app.revision.ElementAdapter;
import app.revision.NavigateToEditor;
import listados.buscar_elemento.callbacks.MangaNombreComparator;
import listados.buscar_elemento.callbacks.ReturnMangaLambda;
import app.ui.adapter.MangaInfoListAdapter;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * ListingObserver — LiveData observer that fills a screen's RecyclerView with the received list.
 * The screen is selected by {@code kind}:
 *   kind=0: ListadoBuscarElementoAdminActivity (admin search)
 *   kind=1: ListadoEnRevisionFragment (revision queue)
 *   kind=2: RankingGeneralFragment (ranking)
 *   other:  ListadoBuscarElementoActivity (search)
 */
public final class ListingObserver implements Observer {

    /**
     * Values 0, 1 and 2 select fixed screens, and any other value, negative ones included, selects
     * the user search screen.
     */
    public final int kind;
    /**
     * The screen the list is applied to; its class must match kind, or the cast in onChanged
     * throws ClassCastException.
     */
    public final Object target;

    public ListingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        // The emitted value is cast to ArrayList whatever the branch. A null emission passes the
        // cast and then fails the Intrinsics check inside the branch.
        switch (kind) {
            case 0:
                _applyAdminSearchResults((ListadoBuscarElementoAdminActivity) target, (ArrayList) t);
                return;
            case 1:
                _applyRevisionQueueResults((ListadoEnRevisionFragment) target, (ArrayList) t);
                return;
            case 2:
                _applyRankingResults((RankingGeneralFragment) target, (ArrayList) t);
                return;
            default:
                _applySearchResults((ListadoBuscarElementoActivity) target, (ArrayList) t);
                return;
        }
    }

    // ── kind=0 ────────────────────────────────────────────────────────────────

    private static void _applyAdminSearchResults(ListadoBuscarElementoAdminActivity activity,
                                                  ArrayList registros) {
        int listType = ListadoBuscarElementoAdminActivity.listType;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Glide.with on the activity ties image requests to its lifecycle, so pending loads stop
        // when it is destroyed.
        RequestManager glide = Glide.with(activity);
        Intrinsics.checkNotNullExpressionValue(glide, "with(this@ListadoBuscarElementoAdminActivity)");
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        // sortedWith returns a new sorted list and leaves registros in the order received; only
        // the sorted list goes to the adapter.
        List sorted = CollectionsKt.sortedWith(registros, new MangaNameComparator<>());
        MangaResultHandler handler = new MangaResultHandler(activity);
        // The adapter is both kept on the activity and attached, and each emission replaces the
        // previous one, so the screen always holds the latest list.
        activity.adapterHelper = new MangaInfoListAdapter(activity, glide, sorted, handler);
        ((RecyclerView) activity.getCachedView(R.id.rvSearchAdmin))
                .setAdapter(activity.adapterHelper);
        // The loading job is cancelled only once data has arrived and the adapter is in place;
        // cancel(null) gives no specific cause.
        activity.job.cancel(null);
        ProgressBar pb = (ProgressBar) activity.getCachedView(R.id.pbSearchAdmin);
        Intrinsics.checkNotNullExpressionValue(pb, "pbSearchAdmin");
        // Progress and alert are both switched off here, even for an empty list, unlike the
        // revision branch.
        activity.animateProgress(pb, false);
        ConstraintLayout cl = (ConstraintLayout) activity.getCachedView(R.id.clAlerta);
        Intrinsics.checkNotNullExpressionValue(cl, "clAlerta");
        activity.animateVisibility(cl, false);
        ((SwipeRefreshLayout) activity.getCachedView(R.id.swipeRefresh)).setRefreshing(false);
        activity.setFiltersEnabled(true);
        // Runs last, after the new adapter holds the data, so the restored position refers to rows
        // that exist.
        activity.scrollToSavedPosition();
    }

    // ── kind=1 ────────────────────────────────────────────────────────────────

    private static void _applyRevisionQueueResults(ListadoEnRevisionFragment fragment,
                                                    ArrayList lstRegistros) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context ctx = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(lstRegistros, "lstRegistros");
        NavigateToEditor editorCallback = new NavigateToEditor(fragment);
        // No sorting here: rows appear in the order the LiveData delivered them, and taps go
        // through NavigateToEditor bound to this fragment.
        ElementAdapter adapter = new ElementAdapter(ctx, lstRegistros, editorCallback);
        ((RecyclerView) fragment.findViewCached(R.id.rvListadoGenerico)).setAdapter(adapter);
        fragment.adapter = adapter;
        fragment.supervisorJob.cancel(null);
        ConstraintLayout cl = (ConstraintLayout) fragment.findViewCached(R.id.clAlerta);
        // The alert layout serves as the empty-state cue: VISIBLE for zero rows, GONE otherwise.
        cl.setVisibility(lstRegistros.isEmpty() ? View.VISIBLE : View.GONE);
        ProgressBar pb = (ProgressBar) fragment.findViewCached(R.id.pbListadoGenerico);
        Intrinsics.checkNotNullExpressionValue(pb, "pbListadoGenerico");
        // The progress bar is hidden directly here instead of through the animated helper the
        // search screens use.
        pb.setVisibility(View.GONE);
    }

    // ── kind=2 ────────────────────────────────────────────────────────────────

    private static void _applyRankingResults(RankingGeneralFragment fragment,
                                             ArrayList registros) {
        int stateNone = RankingGeneralFragment.STATE_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context ctx = fragment.requireContext();
        RequestManager glide = Glide.with(fragment.requireContext());
        Intrinsics.checkNotNullExpressionValue(glide, "with(requireContext())");
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        RankingListClickHandler callback = new RankingListClickHandler(fragment);
        // Ranking rows keep the emitted order, and the click callback is bound to this fragment so
        // that row taps return to it.
        fragment.mangaAdapter = new MangaAdapter(ctx, glide, registros, callback);
        ((RecyclerView) fragment.findCachedView(R.id.rvListadoRanking))
                .setAdapter(fragment.mangaAdapter);
        // This branch resets nothing itself; any further display work after the adapter swap is
        // left to the fragment's showResults.
        fragment.showResults();
    }

    // ── other kinds ───────────────────────────────────────────────────────────

    private static void _applySearchResults(ListadoBuscarElementoActivity activity,
                                             ArrayList registros) {
        int tipoListado = ListadoBuscarElementoActivity.listadoTipo;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RequestManager glide = Glide.with(activity);
        Intrinsics.checkNotNullExpressionValue(glide, "with(this@ListadoBuscarElementoActivity)");
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        // Same flow as the admin branch but with the user screen's view lookups, and no saved
        // scroll position is restored at the end.
        List sorted = CollectionsKt.sortedWith(registros, new MangaNombreComparator<>());
        ReturnMangaLambda handler = new ReturnMangaLambda(activity);
        activity.adaptadorFiltros = new MangaInfoListAdapter(activity, glide, sorted, handler);
        ((RecyclerView) activity.buscarVista(R.id.rvListadoEstandar))
                .setAdapter(activity.adaptadorFiltros);
        activity.trabajoPrincipal.cancel(null);
        ProgressBar pb = (ProgressBar) activity.buscarVista(R.id.pbListadoEstandar);
        Intrinsics.checkNotNullExpressionValue(pb, "pbListadoEstandar");
        activity.mostrarProgreso(pb, false);
        ConstraintLayout cl = (ConstraintLayout) activity.buscarVista(R.id.clAlerta);
        Intrinsics.checkNotNullExpressionValue(cl, "clAlerta");
        activity.animarVisibilidad(cl, false);
        ((SwipeRefreshLayout) activity.buscarVista(R.id.swipeRefresh)).setRefreshing(false);
        // Filters are re-enabled only after the results are in place.
        activity.habilitarFiltros(true);
    }
}
