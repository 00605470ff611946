/*
 * Sends search-box text to the Filter of the adapter that ListadoBuscarElementoMemoriasActivity is
 * showing, chosen by the activity's static listType. Type 17 filters the anime grid adapter, 18
 * the manga grid adapter, and both 19 and 20 the short-film adapter. Any other type, or an adapter
 * that has not been built yet, leaves the text unused. Both callbacks return false, so the
 * SearchView keeps its default handling.
 */
package listados.buscar_elemento.callbacks;

import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

import app.ui.adapter.AnimeInfoListAdapter;
import app.ui.adapter.MangaInfoListAdapter;
import app.ui.adapter.ShortFilmInfoListAdapter;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BuscarElementoMemoriasQueryListener implements SearchView.OnQueryTextListener {
    public final ListadoBuscarElementoMemoriasActivity activity;

    public BuscarElementoMemoriasQueryListener(ListadoBuscarElementoMemoriasActivity activity2) {
        this.activity = activity2;
    }

    // Filters the adapter that belongs to the current list type.
    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // listType is static, so it holds whatever value the activity last set, not a value tied
        // to this listener instance.
        int tipo = ListadoBuscarElementoMemoriasActivity.listType;
        if (tipo == 17) {
            AnimeInfoListAdapter adaptador = this.activity.gridAdapterOne;
            Filter filtro;
            // The adapter field stays null until the data for this list arrives;
            // MemoriasListObserver, for example, sets gridAdapterTwo. Typing before then filters
            // nothing.
            if (adaptador != null) {
                filtro = adaptador.filter;
            } else {
                filtro = null;
            }

            if (filtro == null) {
                return false;
            }

            // Android's Filter runs the filtering off the UI thread and publishes the result on
            // it, so the list updates shortly after the call returns.
            filtro.filter(newText);
            return false;
        }

        if (tipo == 18) {
            MangaInfoListAdapter adaptador = this.activity.gridAdapterTwo;
            Filter filtro;
            if (adaptador != null) {
                filtro = adaptador.filter;
            } else {
                filtro = null;
            }

            if (filtro == null) {
                return false;
            }

            filtro.filter(newText);
            return false;
        }

        if (tipo == 19) {
            ShortFilmInfoListAdapter adaptador = this.activity.adapter;
            Filter filtro;
            if (adaptador != null) {
                filtro = adaptador.filter;
            } else {
                filtro = null;
            }

            if (filtro == null) {
                return false;
            }

            filtro.filter(newText);
            return false;
        }

        // Types 19 and 20 read the same adapter field, so both reach an identical filter call.
        if (tipo != 20) {
            return false;
        }

        ShortFilmInfoListAdapter adaptador = this.activity.adapter;
        Filter filtro;
        if (adaptador != null) {
            filtro = adaptador.filter;
        } else {
            filtro = null;
        }

        if (filtro == null) {
            return false;
        }

        filtro.filter(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit adds nothing, because the list is already filtered as the text changes.
        Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }
}
