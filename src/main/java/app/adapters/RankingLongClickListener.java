/*
 * Handles a long press on a personal ranking row by flipping the entry's selected flag and showing
 * or hiding the row's delete panel to match. A true flag slides the panel in from the left, a
 * false one calls the holder's slideOut, and a null flag stays null so nothing moves.
 */
package app.adapters;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

import app.model2.RankingEntry;

/**
 * Listener para la selección de un ranking. Es utilizado como acción secundaria (long click) para
 * la selección de un ranking, mostrando el botón de borrado.
 */
public final class RankingLongClickListener implements View.OnLongClickListener {

    public final RankingEntry ranking;
    public final RankingPersonalAdapter.RankingPersonalViewHolder holder;

    public RankingLongClickListener(RankingEntry ranking, RankingPersonalAdapter.RankingPersonalViewHolder holder) {
        this.ranking = ranking;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        final RankingEntry ranking = this.ranking;
        final RankingPersonalAdapter.RankingPersonalViewHolder holder = this.holder;
        Boolean selected = ranking.isSelected();
        // A null flag stays null, so the check below skips both branches.
        ranking.setSelected(selected != null? !selected : null);

        selected = ranking.isSelected();
        if (selected != null) {
            if (selected) {

                ((ConstraintLayout)holder.itemView.findViewById(R.id.clBorrar)).setVisibility(View.VISIBLE);
                // The panel starts one parent width to the left (-1.0) and ends at its laid-out
                // place, moving only horizontally.
                TranslateAnimation slide = new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, -1.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f);
                // 400 ms with an accelerating interpolator, so the panel starts slowly and speeds
                // up until it stops.
                slide.setDuration(400);
                slide.setInterpolator(new AccelerateInterpolator());
                ((ConstraintLayout)holder.itemView.findViewById(R.id.clBorrar)).startAnimation(slide);

            } else {

                holder.slideOut();
            }
        }

        // Returning true consumes the long press, so the row's click listener does not also fire
        // for it.
        return true;
    }
}
