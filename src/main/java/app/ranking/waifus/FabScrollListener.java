/*
 * Ties the extended postulate button of the ranking fragment to a RecyclerView's scroll state: the
 * button shrinks while the list moves and expands again once scrolling stops.
 */
package app.ranking.waifus;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

public final class FabScrollListener extends RecyclerView.OnScrollListener {

    public final RankingWaifusFragment fragment;

    public FabScrollListener(RankingWaifusFragment fragment) {
        this.fragment = fragment;
    }

    // Switches the postulate button's state depending on whether the list is idle.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Every non-idle state, dragging or settling, takes the shrink branch; the button is
        // looked up through the fragment on each call.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            ((ExtendedFloatingActionButton) fragment.findCachedView(R.id.fabPostulate)).extend();
        else
            ((ExtendedFloatingActionButton) fragment.findCachedView(R.id.fabPostulate)).shrink();
    }

}
