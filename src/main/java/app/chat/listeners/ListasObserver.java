/*
 * Receives list updates from LiveData and rebuilds the RecyclerView adapter of one of three
 * screens, chosen by mode. Mode 0 is the user's chat-rooms fragment, mode 1 a public profile's
 * memories, and any other value the ranking search list. The target must be an instance of the
 * screen matching the mode, or the cast at the start of its case fails. Each case sorts or trims
 * the delivered ArrayList, stores the new adapter in a field of the screen, attaches it and
 * updates the loading and empty-state views.
 */
package app.chat.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;

import app.adapters.MemoriasListAdapter;
import app.detail.listeners.LikesComparatorSecondary;
import app.detail.listeners.PublicProfileAction;
import app.detail.listeners.PublicationDateComparator;
import com.bumptech.glide.RequestManager;
import app.ui.adapter.AnimeListAdapter;

import chat.adapters.ChatsAdapter;


import listados.buscar_elemento.callbacks.AnimeSelectionCallback;
import listados.buscar_elemento.callbacks.RankingAnimeNameComparator;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class ListasObserver implements Observer {
    public final int mode;

    public final Object target;

    public ListasObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        View view;
        int currentMode = this.mode;
        final Object source = target;
        switch (currentMode) {
            case 0:
                ChatSalasUsuarioFragment chatSalasUsuarioFragment = (ChatSalasUsuarioFragment) source;
                ArrayList registros = (ArrayList) obj;
                int defaultFlag = ChatSalasUsuarioFragment.DEFAULT_FLAG;
                Object chats = ChatsAdapter.chats;
                Context context = chatSalasUsuarioFragment.requireContext();
                RequestManager glideRequests = Glide.with(chatSalasUsuarioFragment.requireContext());
                // Rooms are sorted with the given comparator, reversed so the largest come first,
                // and cut to maxChats. The has-more flag is true when the delivered list is longer
                // than chunkSize; for example, 25 rooms with chunkSize 20 gives true.
                chatSalasUsuarioFragment.adapter = new ChatsAdapter(context, glideRequests, CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(registros, new DesignRatingThreeClickListener<>())), chatSalasUsuarioFragment.maxChats), registros.size() > chatSalasUsuarioFragment.chunkSize, new AcceptClickListener(chatSalasUsuarioFragment));
                view = (ProgressBar) chatSalasUsuarioFragment.findCachedView(R.id.pbChats);
                view.setVisibility(View.GONE);
                // Cancelling the fragment's supervisorJob also cancels every job started under it
                // once data has arrived.
                chatSalasUsuarioFragment.supervisorJob.cancel(null);
                ((ConstraintLayout) chatSalasUsuarioFragment.findCachedView(R.id.clWithoutChats)).setVisibility(View.GONE);
                ((RecyclerView) chatSalasUsuarioFragment.findCachedView(R.id.rvListadoChats)).setAdapter(chatSalasUsuarioFragment.adapter);
                ((SwipeRefreshLayout) chatSalasUsuarioFragment.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
                break;
            case 1:
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) source;
                ArrayList lstRegistros = (ArrayList) obj;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                List memorias = lstRegistros;
                // Filter -2 keeps the 10 memories with the most likes and -1 the 10 newest by
                // publication date. Any other value keeps the whole delivered list in its own
                // order.
                switch (detallePerfilPublicoUsuarioActivity.memoriesFilter) {
                    case -2:
                        memorias = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(lstRegistros, new LikesComparatorSecondary<>())), 10);
                        break;
                    case -1:
                        memorias = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(lstRegistros, new PublicationDateComparator<>())), 10);
                        break;
                }
                int size;
                // The label count is the filtered list's size, so it is at most 10 under filters
                // -2 and -1 and the full list size otherwise.
                int filtro = detallePerfilPublicoUsuarioActivity.memoriesFilter;
                if (filtro != -2) {
                    if (filtro != -1) {
                        size = lstRegistros.size();
                    } else {
                        size = memorias.size();
                    }
                } else {
                    size = memorias.size();
                }
                ((SwitchMaterial) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.swChangeItemStyle)).setVisibility(memorias.size() > 50 ? View.VISIBLE : View.GONE);
                RequestManager requestsPerfil = Glide.with(detallePerfilPublicoUsuarioActivity);
                // Unless masRecuerdos is set, only the first memoriesLimit memories reach the
                // adapter. For example, with 60 memories, memoriesLimit 20 and masRecuerdos false,
                // 20 are shown, hayMasMemorias is true, listaCompleta is false and the grid layout
                // is used.
                List memoriasVisibles = detallePerfilPublicoUsuarioActivity.masRecuerdos ? memorias : CollectionsKt.take(memorias, detallePerfilPublicoUsuarioActivity.memoriesLimit);
                boolean cambiarImagen = detallePerfilPublicoUsuarioActivity.cambiarImagen;
                boolean hayMasMemorias = false;
                boolean listaCompleta;
                // listaCompleta uses the same condition that later picks the linear layout.
                if (memorias.size() > 50 && detallePerfilPublicoUsuarioActivity.masRecuerdos) {
                    listaCompleta = true;
                } else {
                    listaCompleta = false;
                }
                if (memorias.size() > detallePerfilPublicoUsuarioActivity.memoriesLimit && !detallePerfilPublicoUsuarioActivity.masRecuerdos) {
                    hayMasMemorias = true;
                }
                detallePerfilPublicoUsuarioActivity.memoriesAdapter = new MemoriasListAdapter(detallePerfilPublicoUsuarioActivity, requestsPerfil, memoriasVisibles, cambiarImagen, listaCompleta, hayMasMemorias, new PublicProfileAction(detallePerfilPublicoUsuarioActivity));
                ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvLabelMemoriasPublicas)).setText(detallePerfilPublicoUsuarioActivity.getString(R.string.memorias_publicas, Integer.valueOf(size)));
                ((RecyclerView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.rvMemoriasPublicas)).setAdapter(detallePerfilPublicoUsuarioActivity.memoriesAdapter);
                ProgressBar progressBar = (ProgressBar) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.pbMemoriasPublicas);
                // Loading is done at this point: the progress bar is animated away, the
                // no-memories view is hidden and the filters are enabled again.
                DetallePerfilPublicoUsuarioActivity.animateProgressBar(progressBar, false);
                detallePerfilPublicoUsuarioActivity.setNoMemoriesVisible(false);
                detallePerfilPublicoUsuarioActivity.setMemoryFiltersEnabled(true);
                RecyclerView memoriasView;
                RecyclerView.LayoutManager layoutManager;
                // A full list of more than 50 memories uses a single-column LinearLayoutManager.
                // Every other case uses a vertical staggered grid.
                if (memorias.size() > 50 && detallePerfilPublicoUsuarioActivity.masRecuerdos) {
                    memoriasView = (RecyclerView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.rvMemoriasPublicas);
                    layoutManager = new LinearLayoutManager(detallePerfilPublicoUsuarioActivity);
                } else {
                    memoriasView = (RecyclerView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.rvMemoriasPublicas);
                    // One column per 160dp of screen width
                    double anchoPantalla = Resources.getSystem().getDisplayMetrics().widthPixels;
                    double anchoColumna = 160 * Resources.getSystem().getDisplayMetrics().density;
                    // The span count is the screen width divided by 160 dp in pixels, rounded
                    // down. On a 1080 px screen at density 2.625 a column is 420 px, giving
                    // floor(2.57) = 2 columns. The 1 is StaggeredGridLayoutManager.VERTICAL.
                    layoutManager = new StaggeredGridLayoutManager((int) Math.floor(anchoPantalla / anchoColumna), 1);
                }
                memoriasView.setLayoutManager(layoutManager);
                break;
            default:
                ListadoBuscarElementoMiRankingActivity listadoBuscarElementoMiRankingActivity = (ListadoBuscarElementoMiRankingActivity) source;
                ArrayList registrosRanking = (ArrayList) obj;
                int listType = ListadoBuscarElementoMiRankingActivity.listType;
                RequestManager requestsRanking = Glide.with(listadoBuscarElementoMiRankingActivity);
                // Ranking entries are sorted with RankingAnimeNameComparator, and the built
                // adapter is also kept in the activity's repository field.
                List ranking = CollectionsKt.sortedWith(registrosRanking, new RankingAnimeNameComparator<>());
                RecyclerView recyclerView = (RecyclerView) listadoBuscarElementoMiRankingActivity.findCachedView(R.id.rvListadoEstandar);
                AnimeListAdapter animeListAdapter = new AnimeListAdapter(listadoBuscarElementoMiRankingActivity, requestsRanking, ranking, new AnimeSelectionCallback(listadoBuscarElementoMiRankingActivity));
                listadoBuscarElementoMiRankingActivity.repository = animeListAdapter;
                recyclerView.setAdapter(animeListAdapter);
                // onRefreshDone is called only after the new adapter is attached.
                listadoBuscarElementoMiRankingActivity.onRefreshDone();
                break;
        }
    }
}
