/*
 * Rebuilds ListadoBuscarElementoActivity's list each time the observed source emits. It sorts a
 * copy of the records, wraps them in a new ShortFilmInfoListAdapter with a type label, installs
 * that adapter on rvListadoEstandar and stores it in adaptadorMemorias, then hides the progress
 * bar and ends any swipe refresh. Every emission replaces the previous adapter instead of updating
 * it.
 */
package listados.buscar_elemento.callbacks;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;

import com.bumptech.glide.RequestManager;
import app.ui.adapter.ShortFilmInfoListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public final class ListadoBuscarElementoObserver implements Observer {
    public final ListadoBuscarElementoActivity activity;

    public ListadoBuscarElementoObserver(ListadoBuscarElementoActivity listadoBuscarElementoActivity) {
        this.activity = listadoBuscarElementoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ListadoBuscarElementoActivity listadoBuscarElementoActivity = this.activity;
        // The value must be an ArrayList: any other List type fails this cast, while a null value
        // passes the cast but fails the registros check below.
        ArrayList arrayList = (ArrayList) obj;
        int i = ListadoBuscarElementoActivity.listadoTipo;
        Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
        RequestManager with = Glide.with(listadoBuscarElementoActivity);
        Intrinsics.checkNotNullExpressionValue(with, "with(this@ListadoBuscarElementoActivity)");
        Intrinsics.checkNotNullExpressionValue(arrayList, "registros");
        // sortedWith returns a new sorted list, so the emitted ArrayList keeps its original order.
        List sortedCopy = CollectionsKt.sortedWith(arrayList, new PeliculaNombreComparator<>());
        int i2 = ListadoBuscarElementoActivity.listadoTipo;
        // The label is Corto unless listadoTipo is 11 or 13, which gives Película; listadoTipo 12,
        // for example, keeps Corto.
        String str = "Corto";
        if (i2 == 11 || i2 == 13) {
            str = "Película";
        }
        ShortFilmInfoListAdapter shortFilmInfoListAdapter = new ShortFilmInfoListAdapter(listadoBuscarElementoActivity, with, str, sortedCopy, new ReturnPeliculaLambda(listadoBuscarElementoActivity));
        listadoBuscarElementoActivity.adaptadorMemorias = shortFilmInfoListAdapter;
        ((RecyclerView) listadoBuscarElementoActivity.buscarVista(R.id.rvListadoEstandar)).setAdapter(shortFilmInfoListAdapter);
        ProgressBar progressBar = (ProgressBar) listadoBuscarElementoActivity.buscarVista(R.id.pbListadoEstandar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbListadoEstandar");
        listadoBuscarElementoActivity.mostrarProgreso(progressBar, false);
        ((SwipeRefreshLayout) listadoBuscarElementoActivity.buscarVista(R.id.swipeRefresh)).setRefreshing(false);
    }
}
