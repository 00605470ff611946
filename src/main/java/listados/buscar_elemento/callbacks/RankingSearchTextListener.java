/*
 * Filters ListadoBuscarElementoMiRankingActivity's list as the search text changes, choosing the
 * adapter by the static listType. Value 21 uses the AnimeListAdapter in repository, 22 the
 * MangaListAdapter in listAdapter, and 23 and 24 both use the ShortFilmListAdapter in fetcher.
 */
package listados.buscar_elemento.callbacks;

import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;

import app.ui.adapter.AnimeListAdapter;
import app.ui.adapter.MangaListAdapter;
import app.ui.adapter.ShortFilmListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RankingSearchTextListener implements androidx.appcompat.widget.SearchViewQueryTextListener {
    public final ListadoBuscarElementoMiRankingActivity activity;

    public RankingSearchTextListener(ListadoBuscarElementoMiRankingActivity listadoBuscarElementoMiRankingActivity) {
        this.activity = listadoBuscarElementoMiRankingActivity;
    }

    // Query submit: nothing to do, filtering happens while typing
    @Override
    public final void b(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
    }

    // Query text change: filters the adapter of the current list type
    @Override
    public final void a(String newText) {
        // The adapter is read from the activity on every text change, so an adapter swapped in
        // later is the one filtered the next time.
        Filter filter;
        Intrinsics.checkNotNullParameter(newText, "newText");
        int i = ListadoBuscarElementoMiRankingActivity.listType;
        // If the matching adapter field is still null, or listType is anything outside 21 to 24,
        // the text is dropped and the list stays as it was.
        Filter filter2 = null;
        if (i == 21) {
            AnimeListAdapter animeListAdapter = this.activity.repository;
            if (animeListAdapter != null) {
                filter2 = animeListAdapter.getFilter();
            }
            if (filter2 != null) {
                // Filter.filter runs asynchronously: matching happens off the UI thread and
                // results are published afterwards on it, so the list can briefly lag behind the
                // typed text.
                filter2.filter(newText);
                return;
            }
        } else if (i == 22) {
            MangaListAdapter mangaListAdapter = this.activity.listAdapter;
            if (mangaListAdapter != null) {
                filter2 = mangaListAdapter.getFilter();
            }
            if (filter2 != null) {
                filter2.filter(newText);
                return;
            }
        } else if (i == 23) {
            ShortFilmListAdapter shortFilmListAdapter = this.activity.fetcher;
            if (shortFilmListAdapter != null) {
                filter2 = shortFilmListAdapter.getFilter();
            }
            if (filter2 != null) {
                filter2.filter(newText);
                return;
            }
        } else if (i == 24) {
            ShortFilmListAdapter shortFilmListAdapter2 = this.activity.fetcher;
            if (shortFilmListAdapter2 != null) {
                filter = shortFilmListAdapter2.getFilter();
            } else {
                filter = null;
            }
            if (filter != null) {
                filter.filter(newText);
                return;
            }
        }
    }
}
