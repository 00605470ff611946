/*
 * Links a SearchView in ListadoBuscarElementoAdminActivity to the activity's list adapters. On
 * each text change the static listType picks an adapter, and that adapter's Filter runs with the
 * new text. Submitting only checks the query for null, and both callbacks return false.
 */
package app.listeners;

import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

import app.ui.adapter.AnimeInfoListAdapter;
import app.ui.adapter.MangaInfoListAdapter;
import app.ui.adapter.PersonListAdapter;
import app.ui.adapter.ShortFilmInfoListAdapter;
import app.ui.adapter.StudioListAdapter;

import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextListener implements SearchView.OnQueryTextListener {
    /**
     * Its adapter fields are read on every text change, so adapters set on the activity after this
     * listener is made are still used.
     */
    public final ListadoBuscarElementoAdminActivity activity;

    public SearchTextListener(ListadoBuscarElementoAdminActivity listadoBuscarElementoAdminActivity) {
        this.activity = listadoBuscarElementoAdminActivity;
    }

    // Filters the adapter that matches the current list type with the new text.
    // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final void a(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // listType is static, so whichever code set it last picks the filter;
        // DispatchClickListener kind 1 sets it to 6 before opening the activity.
        int listType = ListadoBuscarElementoAdminActivity.listType;
        Filter filter = null;
        switch (listType) {
            // Kinds 6 and 14, like 7 and 15 below, read the same adapter field, so listType 15
            // filters exactly as 6 does.
            case 6:
            case 14: {
                PersonListAdapter personListAdapter = this.activity.adapter;
                if (personListAdapter != null) {
                    filter = personListAdapter.filter;
                }
                // A missing adapter or filter returns without filtering; break reaches the filter
                // call only with a non-null filter.
                if (filter != null) {
                    break;
                }
                return;
            }
            case 7:
            case 15: {
                PersonListAdapter personListAdapter2 = this.activity.adapter;
                if (personListAdapter2 != null) {
                    filter = personListAdapter2.filter;
                }
                if (filter != null) {
                    break;
                }
                return;
            }
            case 8:
            case 16: {
                StudioListAdapter studioListAdapter = this.activity.dataHelper;
                if (studioListAdapter != null) {
                    filter = studioListAdapter.filter;
                }
                if (filter != null) {
                    break;
                }
                return;
            }
            case 9: {
                AnimeInfoListAdapter animeInfoListAdapter = this.activity.adapterBase;
                if (animeInfoListAdapter != null) {
                    filter = animeInfoListAdapter.filter;
                }
                if (filter != null) {
                    break;
                }
                return;
            }
            case 10: {
                MangaInfoListAdapter mangaInfoListAdapter = this.activity.adapterHelper;
                if (mangaInfoListAdapter != null) {
                    filter = mangaInfoListAdapter.filter;
                }
                if (filter != null) {
                    break;
                }
                return;
            }
            case 11: {
                ShortFilmInfoListAdapter shortFilmInfoListAdapter = this.activity.layoutHelper;
                if (shortFilmInfoListAdapter != null) {
                    filter = shortFilmInfoListAdapter.filter;
                }
                if (filter != null) {
                    break;
                }
                return;
            }
            // 13 reads layoutHelper, the same adapter field as 11.
            case 13: {
                ShortFilmInfoListAdapter shortFilmInfoListAdapter2 = this.activity.layoutHelper;
                if (shortFilmInfoListAdapter2 != null) {
                    filter = shortFilmInfoListAdapter2.filter;
                }
                if (filter != null) {
                    break;
                }
                return;
            }
            // 12 and any value not listed, such as 0 or 17, ignore the text.
            default:
                return;
        }
        // Android's Filter runs the filtering on a worker thread and delivers results back on the
        // calling thread, so the list changes after this call returns.
        filter.filter(newText);
    }

    // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final void b(String query) {
        // Only the null check runs; a submitted query does nothing further.
        Intrinsics.checkNotNullParameter(query, "query");
    }

    // The real names of a and b: false leaves the SearchView's own handling in place.
    @Override
    public final boolean onQueryTextChange(String newText) {
        a(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        b(query);
        return false;
    }
}
