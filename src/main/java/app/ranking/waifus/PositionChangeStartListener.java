/*
 * Makes a row's change badges visible at the moment their slide-up begins, undoing the INVISIBLE
 * set by PositionChangeAnimationListener while the card slid in. It receives the same bind-time
 * points and positions and applies the same test, old value null or different, so only the badges
 * that were hidden are shown again.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class PositionChangeStartListener implements Animation.AnimationListener
{
    public final int points;
    public final Integer oldPoints;
    public final WaifuRankingAdapter.WaifuViewHolder holder;
    public final int position;
    public final Integer oldPosition;

    public PositionChangeStartListener(int points,Integer oldPoints,WaifuRankingAdapter.WaifuViewHolder holder,int position,Integer oldPosition)
    {
        this.points=points;
        this.oldPoints=oldPoints;
        this.holder=holder;
        this.position=position;
        this.oldPosition=oldPosition;
    }

    /**
     * Nothing happens when the slide-up ends, and the badges keep the VISIBLE state set at its
     * start.
     */
    @Override
    public void onAnimationEnd(Animation animation)
    {

    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        // The container, icon and text are each set VISIBLE, so the badge shows even if one of its
        // children had been hidden on its own.
        if(oldPoints==null||points!=oldPoints)
        {
            ConstraintLayout clHeartsUp=holder.itemView.findViewById(R.id.clHeartsUp);
            clHeartsUp.setVisibility(View.VISIBLE);
            ImageView ivHeartsUp=holder.itemView.findViewById(R.id.imageView81);
            ivHeartsUp.setVisibility(View.VISIBLE);
            TextView tvHeartsUp=holder.itemView.findViewById(R.id.tvHeartsUp);
            tvHeartsUp.setVisibility(View.VISIBLE);
        }
        // The position badge uses the same rule independently of the hearts badge, so either, both
        // or neither may be shown.
        if(oldPosition==null||position!=oldPosition)
        {
            ConstraintLayout clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
            clPositionChange.setVisibility(View.VISIBLE);
            ImageView ivPositionChange=holder.itemView.findViewById(R.id.ivPositionChange);
            ivPositionChange.setVisibility(View.VISIBLE);
            TextView tvPositionChange=holder.itemView.findViewById(R.id.tvPositionChange);
            tvPositionChange.setVisibility(View.VISIBLE);
        }
    }
}
