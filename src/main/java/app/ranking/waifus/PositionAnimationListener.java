/*
 * Listens to the card slide-in that WaifuItemBinder starts and chains a second animation for the
 * two change badges. At the start it hides each badge that has a change to show. When the slide
 * ends, it starts a slide-up on those same badges and hands PositionRevealListener the same five
 * values, so that listener applies the same tests. Badges with no change were already set GONE by
 * the binder and are left alone here.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class PositionAnimationListener implements Animation.AnimationListener {
    /**
     * currentPosition and newPosition are compared to decide the position-change badge;
     * WaifuItemBinder passes its row index and then the entry's index in the previous list, in
     * that order.
     */
    public final int currentPosition;
    public final AnnualWaifuRankingAdapter.OtherPlaceViewHolder holder;
    public final int newPosition;
    public final int position;

    public final Integer previousPosition;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public PositionAnimationListener(int itemCount, Integer num, AnnualWaifuRankingAdapter.OtherPlaceViewHolder otherPlaceViewHolder, int i, int i2) {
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
        // A null previousPosition, or one unequal to position, means the hearts badge has content;
        // INVISIBLE hides it but keeps its layout space for the later slide.
        if (num == null || i != num.intValue()) {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clHeartsUp)).setVisibility(View.INVISIBLE);
        }
        i = this.currentPosition;
        int i2 = this.newPosition;
        // Unequal indexes mean the rank moved, so the position badge is hidden until it slides up.
        if (i != i2) {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The badge slides up from one parent height below into
        // place over 1000 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateInterpolator());
        // The same Animation object and its reveal listener are given to both badges below.
        animation.setAnimationListener(new PositionRevealListener(this.position, this.previousPosition, this.holder, this.currentPosition, this.newPosition));
        int i = this.position;
        Integer num = this.previousPosition;
        if (num == null || i != num.intValue()) {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clHeartsUp)).startAnimation(animation);
        }
        i = this.currentPosition;
        int i2 = this.newPosition;
        if (i != i2) {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).startAnimation(animation);
        }
    }
}
