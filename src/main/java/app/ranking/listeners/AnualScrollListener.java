/*
 * Scroll listener for the annual ranking list that drives the fragment's extended floating action
 * button from the list's scroll state.
 */
package app.ranking.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AnualScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The button is looked up through this fragment's view cache on every state change rather than
     * being held by the listener.
     */
    public final RankingAnimesAnualFragment fragment;

    public AnualScrollListener(RankingAnimesAnualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 0 is RecyclerView's idle state. The button gets extend() once scrolling stops, and shrink()
        // while the list is dragged or settling.
        if (newState == 0) {
            ((ExtendedFloatingActionButton) this.fragment.findCachedViewById(R.id.fabRankingAnualAnimes)).extend();
        } else {
            ((ExtendedFloatingActionButton) this.fragment.findCachedViewById(R.id.fabRankingAnualAnimes)).shrink();
        }
    }
}
