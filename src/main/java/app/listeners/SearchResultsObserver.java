/*
 * One-shot LiveData observer for the studio search results. On the first list it receives, it
 * builds a studio adapter wired to StudioResultHandler and attaches it to the results list. It
 * then stops the progress bar and the swipe-refresh spinner, unregisters itself and restores the
 * saved scroll position. Because it removes itself, later emissions are ignored unless a new
 * observer is registered.
 */
package app.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;

import java.util.ArrayList;

import app.ui.adapter.StudioListAdapter;
import app.model2.Studio;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsObserver implements Observer {

    public final ListadoBuscarElementoAdminActivity activity;
    public final LiveData<ArrayList<Studio>> liveData;

    @Override
    public final void onChanged(Object o) {
        ArrayList list = (ArrayList)o;
        Intrinsics.checkNotNullParameter(list, "registros");

        ListadoBuscarElementoAdminActivity activity = this.activity;
        RequestManager glide = Glide.with(activity);
        Intrinsics.checkNotNullExpressionValue(glide, "with(this@ListadoBuscarElementoAdminActivity)");

        ListadoBuscarElementoAdminActivity activity1 = this.activity;
        StudioResultHandler handler = new StudioResultHandler(activity1);
        // The adapter is stored on the activity and replaces any earlier one.
        activity.dataHelper = new StudioListAdapter(activity, glide, list, handler);

        ((RecyclerView)this.activity.getCachedView(R.id.rvSearchAdmin))
                .setAdapter(this.activity.dataHelper);

        ListadoBuscarElementoAdminActivity activity2 = this.activity;
        ProgressBar bar = (ProgressBar)activity2.getCachedView(R.id.pbSearchAdmin);
        Intrinsics.checkNotNullExpressionValue(bar, "pbSearchAdmin");

        activity2.animateProgress(bar, false);
        ((SwipeRefreshLayout)this.activity.getCachedView(R.id.swipeRefresh)).setRefreshing(false);
        // LiveData allows removal from inside onChanged, so each registration delivers at most one
        // list.
        liveData.removeObserver(this);
        // Runs last so the new adapter is already attached when the saved position is restored.
        this.activity.scrollToSavedPosition();
    }

    public SearchResultsObserver(ListadoBuscarElementoAdminActivity activity, MutableLiveData liveData) {
        this.activity = activity;
        this.liveData = liveData;
    }
}
