/*
 * Turns touches on a ranking row into drag-listener notifications, passing that row's view holder
 * to the adapter's drag listener on both press and release.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener implements View.OnTouchListener {

    public final RankingPersonalAdapter owner;

    public final RankingPersonalAdapter.RankingPersonalViewHolder holder;



    public HolderTouchListener(final RankingPersonalAdapter owner,
        final RankingPersonalAdapter.RankingPersonalViewHolder holder) {
        
        this.owner = owner;
        this.holder = holder;
    }



    @Override
    public boolean onTouch(View view, MotionEvent event) {
        RankingPersonalAdapter adapter =
                this.owner;
        RankingPersonalAdapter.RankingPersonalViewHolder viewHolder =
                this.holder;
        
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        
        // ACTION_DOWN and ACTION_UP both notify the drag listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.dragListener.onViewHolderBound(viewHolder);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            adapter.dragListener.onViewHolderBound(viewHolder);
            // Because onTouch returns true, the view never handles the touch sequence itself, so
            // the click has to be fired here on release.
            view.performClick();
        }
        // All actions, including move and cancel, are consumed; only down and up do anything.
        return true;
    }
}
