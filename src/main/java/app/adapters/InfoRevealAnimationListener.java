/*
 * Animation listener for a memory row that makes the element info block visible when the animation
 * starts, so the block is shown while it animates in. End and repeat do nothing.
 */
package app.adapters;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class InfoRevealAnimationListener implements Animation.AnimationListener {

    public final MemoriesAdapter.MemoryViewHolder viewHolder;

    public InfoRevealAnimationListener(MemoriesAdapter.MemoryViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ((ConstraintLayout) this.viewHolder.itemView.findViewById(R.id.clInfoElemento)).setVisibility(View.VISIBLE);
    }
}
