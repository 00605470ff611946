/*
 * Runs the second stage of a ranking row's change animation. It is attached to the card's
 * slide-in. When the slide starts it hides the hearts and position badges that have something to
 * show, and when the slide ends it starts a slide-up on those same badges, whose listener makes
 * them visible. The five values are the ones the adapter computed while binding, so each badge
 * gets the same test the adapter used to fill or hide it: old value missing or different from the
 * new one.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class PositionChangeAnimationListener implements Animation.AnimationListener
{
    public final int points;
    public final Integer oldPoints;
    public final WaifuRankingAdapter.WaifuViewHolder holder;
    public final int position;
    public final Integer oldPosition;

    public PositionChangeAnimationListener(int points,Integer oldPoints,WaifuRankingAdapter.WaifuViewHolder holder,int position,Integer oldPosition)
    {
        this.points=points;
        this.oldPoints=oldPoints;
        this.holder=holder;
        this.position=position;
        this.oldPosition=oldPosition;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        // INVISIBLE rather than GONE keeps the badge's layout space while it is hidden during the
        // card's slide.
        if(oldPoints==null||points!=oldPoints)
        {
            ConstraintLayout clHeartsUp=holder.itemView.findViewById(R.id.clHeartsUp);
            clHeartsUp.setVisibility(View.INVISIBLE);
        }
        if(oldPosition==null||position!=oldPosition)
        {
            ConstraintLayout clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
            clPositionChange.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Once the card has slid in, the change badges slide up from below
        Animation slideUpAnimation=new TranslateAnimation(Animation.RELATIVE_TO_PARENT,0.0f,
                                                Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_PARENT,
                                                1.0f,Animation.RELATIVE_TO_PARENT,0.0f);
        // The badge moves from one parent height below to its resting place over 1000 ms, and the
        // accelerating interpolator makes it start slowly and end fast.
        slideUpAnimation.setDuration(1000L);
        slideUpAnimation.setInterpolator(new AccelerateInterpolator());
        slideUpAnimation.setAnimationListener(new PositionChangeStartListener(points,oldPoints,holder,position,oldPosition));
        // One Animation instance is started on both badges, so they move in step and share a
        // single PositionChangeStartListener.
        if(oldPoints==null||points!=oldPoints)
        {
            ConstraintLayout clHeartsUp=holder.itemView.findViewById(R.id.clHeartsUp);
            clHeartsUp.startAnimation(slideUpAnimation);
        }
        if(oldPosition==null||position!=oldPosition)
        {
            ConstraintLayout clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
            clPositionChange.startAnimation(slideUpAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
