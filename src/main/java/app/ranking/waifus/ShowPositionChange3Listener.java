/*
 * Animation listener for a first-place row that shows the row's clPositionChange3 layout as soon
 * as the animation starts; the end and repeat callbacks are empty.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class ShowPositionChange3Listener implements Animation.AnimationListener {
    public final AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder;

    public ShowPositionChange3Listener(AnnualWaifuRankingAdapter.FirstPlaceViewHolder viewHolder3) {
        this.holder = viewHolder3;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        View view = holder.itemView;
        // If the row's view tree holds no view with this id, the lookup gives null and
        // setVisibility throws NullPointerException.
        ConstraintLayout constraintLayout = view.findViewById(R.id.clPositionChange3);
        constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
