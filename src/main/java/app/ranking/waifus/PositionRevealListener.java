/*
 * Listens to the badge slide-up started by PositionAnimationListener. As the slide begins, it
 * makes each badge that has a change visible again, together with its icon and text, undoing the
 * INVISIBLE set before the card slid in. It uses the same two tests as that listener, so a badge
 * is shown only if it was hidden and is being animated. Nothing follows the end of this animation.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class PositionRevealListener implements Animation.AnimationListener {
    public final int currentPosition;
    public final AnnualWaifuRankingAdapter.OtherPlaceViewHolder holder;
    public final int newPosition;
    public final int position;

    public final Integer previousPosition;

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public PositionRevealListener(int itemCount, Integer num, AnnualWaifuRankingAdapter.OtherPlaceViewHolder otherPlaceViewHolder, int i, int i2) {
        this.position = itemCount;
        this.previousPosition = num;
        this.holder = otherPlaceViewHolder;
        this.currentPosition = i;
        this.newPosition = i2;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.position;
        Integer num = this.previousPosition;
        // Hearts badge: shown when previousPosition is null or differs from position.
        if (num == null || i != num.intValue()) {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clHeartsUp)).setVisibility(View.VISIBLE);
            ((ImageView) this.holder.a.findViewById(R.id.imageView81)).setVisibility(View.VISIBLE);
            ((TextView) this.holder.a.findViewById(R.id.tvHeartsUp)).setVisibility(View.VISIBLE);
        }
        i = this.currentPosition;
        int i2 = this.newPosition;
        // Position badge: shown when the row index differs from the entry's previous index.
        if (i != i2) {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).setVisibility(View.VISIBLE);
            ((ImageView) this.holder.a.findViewById(R.id.ivPositionChange)).setVisibility(View.VISIBLE);
            ((TextView) this.holder.a.findViewById(R.id.tvPositionChange)).setVisibility(View.VISIBLE);
        }
    }
}
