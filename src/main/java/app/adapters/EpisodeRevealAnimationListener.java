/*
 * Animation listener for a memory row. As soon as the animation starts, it hides the bottom
 * current-episode text and shows the lower episode block and the memory actions panel. End and
 * repeat do nothing.
 */
package app.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class EpisodeRevealAnimationListener implements Animation.AnimationListener {

    public final MemoriesAdapter.MemoryViewHolder viewHolder;

    public EpisodeRevealAnimationListener(MemoriesAdapter.MemoryViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Visibility changes at start, so the revealed views are already visible while the animation
     * runs.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        ((TextView) this.viewHolder.itemView.findViewById(R.id.tvEpActualCuadriculaBottom)).setVisibility(View.GONE);
        ((ConstraintLayout) this.viewHolder.itemView.findViewById(R.id.clEpActualAbajo)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) this.viewHolder.itemView.findViewById(R.id.clAccionesMemoria)).setVisibility(View.VISIBLE);
    }
}
