/*
 * Makes the second position-change layout of a first-place holder visible when an animation
 * begins. Only the start callback acts; end and repeat do nothing.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class PositionChange2AnimationListener implements Animation.AnimationListener {

    public final AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder;

    public PositionChange2AnimationListener(AnnualWaifuRankingAdapter.FirstPlaceViewHolder firstPlaceViewHolder) {
        this.holder = firstPlaceViewHolder;
    }

    /**
     * Left empty, so nothing hides the layout again when the animation ends.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Visibility is set at the start, so the layout is shown from the first frame of the
     * animation.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        ((ConstraintLayout) this.holder.itemView.findViewById(R.id.clPositionChange2)).setVisibility(View.VISIBLE);
    }
}
