/*
 * Scroll listener for the ranking screen's list. It shrinks the extended floating button while the
 * list moves and extends it again once scrolling stops.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The button is looked up through the activity's view cache on every state change instead of
     * being held here.
     */
    public final ListadoRankingPersonalActivity activity;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the button extends when scrolling stops and
        // shrinks while the list is dragging or settling.
        if (newState == 0) {
            ((ExtendedFloatingActionButton) activity.findCachedView(R.id.fabComentariosRanking)).extend();
        } else {
            ((ExtendedFloatingActionButton) activity.findCachedView(R.id.fabComentariosRanking)).shrink();
        }

    }

    /**
     * The activity must already have its layout set, since onScrollStateChanged looks up its
     * button.
     */
    public FabScrollListener(ListadoRankingPersonalActivity activity) {
        super();
        this.activity = activity;
    }
}
