/*
 * Receives a list of records from LiveData and installs it in the RecyclerView of one of three
 * screens, with tipo choosing the branch and owner being that screen. Type 0 fills a public
 * profile's frequent-in-memories list. Type 1 fills the memory-element search list sorted by name.
 * Any other value fills the yearly anime ranking, sorted with ScoreComparator and reversed. Each
 * branch builds a fresh adapter, stores it on the owner and attaches it, then clears that screen's
 * loading state. owner is cast without checks, so tipo and owner must match.
 */
package app.detail.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters.PopularRankAdapter;
import listados.buscar_elemento.callbacks.AnimeNombreComparator;
import listados.buscar_elemento.callbacks.ReturnAnimeMemoriasLambda;
import app.ui.adapter.AnimeInfoListAdapter;
import app.ranking.listeners.OpenAnimeDetailAction;
import app.ranking.listeners.ScoreComparator;
import app.ui.list.YearRankingAdapter;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class RegistrosLiveDataObserver
  implements Observer
{
  /**
   * Fixes the class owner is cast to: 0 DetallePerfilPublicoUsuarioActivity, 1
   * ListadoBuscarElementoMemoriasActivity, anything else RankingAnimesAnualFragment.
   */
  public final int tipo;
  public final Object owner;

  public RegistrosLiveDataObserver(int tipo, Object owner)
  {
    this.tipo = tipo;
    this.owner = owner;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (this.tipo)
    {
    case 0: 
    {
      DetallePerfilPublicoUsuarioActivity perfilActivity = (DetallePerfilPublicoUsuarioActivity)this.owner;
      ArrayList lstRegistros = (ArrayList)value;
      NoOpResultFunction function = NoOpResultFunction.INSTANCE;
      // A new adapter is created on every emission and kept on the activity before it is attached.
      perfilActivity.frequentAdapter = new PopularRankAdapter(lstRegistros, function);
      ((RecyclerView)perfilActivity.findCachedViewById(R.id.rvFrecuentInMemories)).setAdapter(perfilActivity.frequentAdapter);
      ProgressBar progressBar = (ProgressBar)perfilActivity.findCachedViewById(R.id.pbMemoriasPublicas);
      // Once the list is in place, the progress bar is animated with false and the frequent
      // filters are enabled again.
      DetallePerfilPublicoUsuarioActivity.animateProgressBar(progressBar, false);
      perfilActivity.setFrequentFiltersEnabled(true);
      return;
    }
    case 1: 
    {
      ListadoBuscarElementoMemoriasActivity listadoActivity = (ListadoBuscarElementoMemoriasActivity)this.owner;
      ArrayList registros = (ArrayList)value;
      RequestManager requests = Glide.with(listadoActivity);
      // sortedWith returns a new sorted list and leaves the emitted list in its original order.
      List ordenados = CollectionsKt.sortedWith(registros, new AnimeNombreComparator<>());
      ReturnAnimeMemoriasLambda lambda = new ReturnAnimeMemoriasLambda(listadoActivity);
      listadoActivity.gridAdapterOne = new AnimeInfoListAdapter(listadoActivity, requests, ordenados, lambda);
      ((RecyclerView)listadoActivity.findCachedViewById(R.id.rvListadoEstandar)).setAdapter(listadoActivity.gridAdapterOne);
      // Passing null cancels the activity's job without a specific cause.
      listadoActivity.getJob().cancel((java.util.concurrent.CancellationException) null);
      listadoActivity.showProgress(false);
      ConstraintLayout alerta = (ConstraintLayout)listadoActivity.findCachedViewById(R.id.clAlerta);
      // The alert is animated away and the swipe refresh spinner stopped on every emission, even
      // when the list is empty.
      listadoActivity.animateAlert(alerta, false);
      ((SwipeRefreshLayout)listadoActivity.findCachedViewById(R.id.swipeRefresh)).setRefreshing(false);
      return;
    }
    default: 
    {
      RankingAnimesAnualFragment fragment = (RankingAnimesAnualFragment)this.owner;
      ArrayList registros = (ArrayList)value;
      // requireContext throws if the fragment is not attached at the time the value arrives.
      Context context = fragment.requireContext();
      RequestManager requests = Glide.with(fragment.requireContext());
      // Sorted by score, then reversed
      List ranking = CollectionsKt.reversed(CollectionsKt.sortedWith(registros, new ScoreComparator<>()));
      OpenAnimeDetailAction action = new OpenAnimeDetailAction(fragment);
      // reversed also returns a new list, which the adapter receives together with a click action
      // bound to the fragment.
      fragment.rankingList = new YearRankingAdapter(context, requests, ranking, action);
      ((RecyclerView)fragment.findCachedViewById(R.id.rvRankingAnualAnimes)).setAdapter(fragment.rankingList);
      ((ConstraintLayout)fragment.findCachedViewById(R.id.clSinDatosRankingAnualAnimes)).setVisibility(View.GONE);
      return;
    }
    }
  }
}
