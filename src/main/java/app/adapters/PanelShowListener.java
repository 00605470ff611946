/*
 * Animation listener placed on the episode bar's slide-in. It reveals a memory card's panels as
 * soon as that slide begins.
 */
package app.adapters;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

public final class PanelShowListener implements Animation.AnimationListener {
    public final MemoriesAdapter.MemoryViewHolder holder;

    public PanelShowListener(MemoriesAdapter.MemoryViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The work happens at the start rather than the end, so the bar, the actions panel and the
     * centre panel are visible while the slide plays. The centre panel starts fully transparent
     * and fades to opaque over 300 ms, the same length as the slide.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualAbajo)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clAccionesMemoria)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualCentro)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualCentro)).setAlpha(0.0f);
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualCentro)).animate().alpha(1.0f).setDuration(300L);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
