/*
 * Turns a freshly loaded list of records into a RecyclerView adapter for one of four screens,
 * chosen by kind. Each branch first casts target to its screen type and the emitted value to an
 * ArrayList. It then sorts a copy of the list and builds the screen's adapter with a Glide
 * RequestManager and a callback bound to that screen. The adapter is stored in the screen's field
 * and attached to its RecyclerView. The branches then end the loading state in their own ways:
 * hiding progress bars, stopping swipe refresh and toggling empty or alert views. The ranking
 * branch also saves the raw list as JSON in shared preferences.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import com.bumptech.glide.RequestManager;
import app.orders.ui.EstadoKeySelector;
import app.orders.ui.FechaKeySelector;
import app.orders.ui.ItemActionHandler;
import app.orders.ui.OrdersAdapter;
import app.ui.adapter.AnimeInfoListAdapter;
import app.ui.adapter.ShortFilmInfoListAdapter;
import app.ui.list.SeasonRankingAdapter;
import app.ranking.listeners.TemporadaOpenDetailAction;
import app.ranking.listeners.TemporadaScoreComparator;
import listados.buscar_elemento.callbacks.AnimeNameComparator;
import listados.buscar_elemento.callbacks.ListadoSelectionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * The kind and the runtime class of target must match, for example kind 1 with a
 * ListadoPedidosActivity, or the cast in onChanged throws ClassCastException; any kind other than
 * 0, 1 or 2 is treated as the ranking fragment.
 */
public final class ListResultObserver implements Observer {
    // 0: admin search, 1: orders list, 2: element search, otherwise: season ranking
    public final int kind;
    /**
     * Screen whose views are updated and whose adapter field is overwritten on every emission.
     */
    public final Object target;

    public ListResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Branch order: 0 is tested first, then anything not 1 enters a nested test where 2 picks
        // the element search and every other value the ranking, leaving 1 for the orders list in
        // the final else.
        int kind = this.kind;
        if (kind == 0) {
            ListadoBuscarElementoAdminActivity listadoBuscarElementoAdminActivity = (ListadoBuscarElementoAdminActivity) this.target;
            ArrayList registros = (ArrayList) obj;
            int listadoTipo = ListadoBuscarElementoAdminActivity.listType;
            // checkNotNullParameter throws if the captured screen is null, before Glide or any
            // view is touched.
            Intrinsics.checkNotNullParameter(listadoBuscarElementoAdminActivity, "this$0");
            RequestManager glideRequests = Glide.with(listadoBuscarElementoAdminActivity);
            Intrinsics.checkNotNullExpressionValue(glideRequests, "with(this@ListadoBuscarElementoAdminActivity)");
            Intrinsics.checkNotNullExpressionValue(registros, "registros");
            // sortedWith returns a new sorted list, so registros itself keeps the order it arrived
            // in.
            List sortedRegistros = CollectionsKt.sortedWith(registros, new NombreComparator<>());
            int tipo = ListadoBuscarElementoAdminActivity.listType;
            String str = "Corto";
            // Label handed to the adapter: listType 11 or 13 gives "Película", while any other
            // value, say 12, keeps "Corto".
            if (tipo == 11 || tipo == 13) {
                str = "Película";
            }
            // ShortFilmResultHandler is built around the same activity and passed to the adapter
            // together with the label and the sorted list.
            ShortFilmResultHandler shortFilmResultHandler = new ShortFilmResultHandler(listadoBuscarElementoAdminActivity);
            listadoBuscarElementoAdminActivity.layoutHelper = new ShortFilmInfoListAdapter(listadoBuscarElementoAdminActivity, glideRequests, str, sortedRegistros, shortFilmResultHandler);
            ((RecyclerView) listadoBuscarElementoAdminActivity.findCachedViewById(R.id.rvSearchAdmin)).setAdapter(listadoBuscarElementoAdminActivity.layoutHelper);
            ProgressBar progressBar = (ProgressBar) listadoBuscarElementoAdminActivity.findCachedViewById(R.id.pbSearchAdmin);
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbSearchAdmin");
            // The progress bar and the swipe refresh indicator are cleared only after the new
            // adapter is attached.
            listadoBuscarElementoAdminActivity.mostrarProgreso(progressBar, false);
            ((SwipeRefreshLayout) listadoBuscarElementoAdminActivity.findCachedViewById(R.id.swipeRefresh)).setRefreshing(false);
            // onResultsLoaded runs last, when layoutHelper already holds the new adapter.
            listadoBuscarElementoAdminActivity.onResultsLoaded();
        } else if (kind != 1) {
            if (kind != 2) {
                RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = (RankingAnimesTemporadaFragment) this.target;
                ArrayList registros = (ArrayList) obj;
                int seasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingAnimesTemporadaFragment, "this$0");
                Context context = rankingAnimesTemporadaFragment.g0();
                RequestManager glideRequests = Glide.with(rankingAnimesTemporadaFragment.g0());
                Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(registros, "registros");
                // Sorting with TemporadaScoreComparator and then reversing puts the entry the
                // comparator orders last at the top: three entries ordered A, B, C by the
                // comparator are shown as C, B, A.
                List sortedRegistros = CollectionsKt.reversed(CollectionsKt.sortedWith(registros, new TemporadaScoreComparator<>()));
                TemporadaOpenDetailAction openDetailAction = new TemporadaOpenDetailAction(rankingAnimesTemporadaFragment);
                // votesSource is assigned before being attached, so it always refers to the
                // adapter currently on screen.
                rankingAnimesTemporadaFragment.votesSource = new SeasonRankingAdapter(context, glideRequests, sortedRegistros, openDetailAction);
                ((RecyclerView) rankingAnimesTemporadaFragment.findCachedViewById(R.id.rvVotacionAnimesTemporada)).setAdapter(rankingAnimesTemporadaFragment.votesSource);
                ((ConstraintLayout) rankingAnimesTemporadaFragment.findCachedViewById(R.id.clSinDatosRankingAnimesTemporada)).setVisibility(View.GONE);
                ((ImageView) rankingAnimesTemporadaFragment.findCachedViewById(R.id.ivSeparadorRankingTemporada)).setVisibility(View.VISIBLE);
                // The list is serialized as received, not in the reversed display order, into a
                // JSON array string.
                String jsonElement = new Gson().toJsonTree(registros).getAsJsonArray().toString();
                Intrinsics.checkNotNullExpressionValue(jsonElement, "gson.toJsonTree(registros).asJsonArray.toString()");
                Context preferencesContext = rankingAnimesTemporadaFragment.g0();
                // Saved under SEASON_RANKING_LAST_DATA in the private SHARED_USER_INFO
                // preferences; apply() writes asynchronously, and any exception is only logged, so
                // a failed save leaves the ranking already shown in place.
                try {
                    SharedPreferences.Editor edit = preferencesContext.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit();
                    edit.putString("SEASON_RANKING_LAST_DATA", jsonElement);
                    edit.apply();
                } catch (Exception exception) {
                    Log.e("setDataInPreferencesGeneric", String.valueOf(exception.getMessage()));
                }
            } else {
                ListadoBuscarElementoActivity listadoBuscarElementoActivity = (ListadoBuscarElementoActivity) this.target;
                ArrayList registros = (ArrayList) obj;
                int listadoTipo = ListadoBuscarElementoActivity.listadoTipo;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
                RequestManager glideRequests = Glide.with(listadoBuscarElementoActivity);
                Intrinsics.checkNotNullExpressionValue(glideRequests, "with(this@ListadoBuscarElementoActivity)");
                Intrinsics.checkNotNullExpressionValue(registros, "registros");
                List sortedRegistros = CollectionsKt.sortedWith(registros, new AnimeNameComparator<>());
                ListadoSelectionCallback listadoSelectionCallback = new ListadoSelectionCallback(listadoBuscarElementoActivity);
                listadoBuscarElementoActivity.adaptadorEstudios = new AnimeInfoListAdapter(listadoBuscarElementoActivity, glideRequests, sortedRegistros, listadoSelectionCallback);
                ((RecyclerView) listadoBuscarElementoActivity.buscarVista(R.id.rvListadoEstandar)).setAdapter(listadoBuscarElementoActivity.adaptadorEstudios);
                // trabajoPrincipal is cancelled with a null argument once results have arrived,
                // before the loading views are reset.
                listadoBuscarElementoActivity.trabajoPrincipal.cancel(null);
                ProgressBar progressBar2 = (ProgressBar) listadoBuscarElementoActivity.buscarVista(R.id.pbListadoEstandar);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "pbListadoEstandar");
                listadoBuscarElementoActivity.mostrarProgreso(progressBar2, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) listadoBuscarElementoActivity.buscarVista(R.id.clAlerta);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAlerta");
                // After the alert layout is animated out, swipe refresh stops, and
                // habilitarFiltros(true) is called as the last step.
                listadoBuscarElementoActivity.animarVisibilidad(constraintLayout, false);
                ((SwipeRefreshLayout) listadoBuscarElementoActivity.buscarVista(R.id.swipeRefresh)).setRefreshing(false);
                listadoBuscarElementoActivity.habilitarFiltros(true);
            }
        } else {
            ListadoPedidosActivity listadoPedidosActivity = (ListadoPedidosActivity) this.target;
            ArrayList lstRegistros = (ArrayList) obj;
            int defaultValue = ListadoPedidosActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(listadoPedidosActivity, "this$0");
            Intrinsics.checkNotNullExpressionValue(lstRegistros, "lstRegistros");
            // Sorted by state, then by date
            Function1[] valueSelectors = {EstadoKeySelector.INSTANCE, FechaKeySelector.INSTANCE};
            // compareBy orders by the EstadoKeySelector key and uses FechaKeySelector only to
            // break ties; reversing makes both keys descend, so of two orders with equal state
            // keys the one with the greater date key is listed first.
            List sortedRegistros = CollectionsKt.reversed(CollectionsKt.sortedWith(lstRegistros, ComparisonsKt.compareBy(valueSelectors)));
            RequestManager glideRequests = Glide.with(listadoPedidosActivity);
            Intrinsics.checkNotNullExpressionValue(glideRequests, "with(this)");
            ItemActionHandler itemActionHandler = new ItemActionHandler(listadoPedidosActivity);
            listadoPedidosActivity.adapter = new OrdersAdapter(listadoPedidosActivity, glideRequests, sortedRegistros, itemActionHandler);
            RecyclerView recyclerView = (RecyclerView) listadoPedidosActivity.findCachedViewById(R.id.rvListadoGenerico);
            OrdersAdapter ordersAdapter = listadoPedidosActivity.adapter;
            // clAlerta is shown only for an empty incoming list: zero orders make it VISIBLE, and
            // one or more make it GONE; the progress bar is hidden either way.
            if (ordersAdapter != null) {
                recyclerView.setAdapter(ordersAdapter);
                ((ConstraintLayout) listadoPedidosActivity.findCachedViewById(R.id.clAlerta)).setVisibility(lstRegistros.isEmpty() ? View.VISIBLE : View.GONE);
                ((ProgressBar) listadoPedidosActivity.findCachedViewById(R.id.pbListadoGenerico)).setVisibility(View.GONE);
            } else {
                // Throws Kotlin's UninitializedPropertyAccessException naming adapter; the throw
                // null after it is never reached, because that call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
