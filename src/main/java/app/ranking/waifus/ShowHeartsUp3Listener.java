/*
 * Animation listener for a first-place row that, when its animation starts, makes the row's
 * clHeartsUp3 layout visible; end and repeat events do nothing.
 */
package app.ranking.waifus;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class ShowHeartsUp3Listener implements Animation.AnimationListener {
    public final AnnualWaifuRankingAdapter.FirstPlaceViewHolder objeto;

    public ShowHeartsUp3Listener(AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder) {
        this.objeto = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        View view = objeto.itemView;
        // This returns null if the row layout has no view with this id, and the next line then
        // throws NullPointerException.
        ConstraintLayout constraintLayout = view.findViewById(R.id.clHeartsUp3);
        constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
