/*
 * Finishes collapsing a memory card once the episode bar has slid out, by hiding the actions panel
 * and the bar. For items whose episodes value is exactly 1, it then makes the bar and its bottom
 * text visible again and slides the bar back in from the right over 300 ms. It also fades the
 * centre episode panel to transparent, so the card returns to showing the bottom episode text. For
 * every other item, the bar stays hidden.
 */
package app.adapters;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.memories.UserProfile;

import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

public final class SlideOutEndListener implements Animation.AnimationListener {
    public final MemoriesAdapter.MemoryViewHolder holder;
    public final UserProfile item;

    public SlideOutEndListener(MemoriesAdapter.MemoryViewHolder holder, UserProfile item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clAccionesMemoria)).setVisibility(View.GONE);
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualAbajo)).setVisibility(View.GONE);
        // For example, with episodes equal to 1, the bar is set GONE and then VISIBLE in the same
        // call, so it reappears only through the slide-in. With episodes equal to 2, it stays
        // GONE.
        if (item.episodes == 1) {
            ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualAbajo)).setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.tvEpActualCuadriculaBottom)).setVisibility(View.VISIBLE);
            View container = (ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualAbajo);
            // The slide runs from x 1.0 to 0 relative to the parent, the same motion
            // PanelShowListener's source slide uses when expanding. Here, however, no listener is
            // attached, so no panels are revealed afterwards.
            Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            slideIn.setDuration(300);
            slideIn.setInterpolator(new AccelerateInterpolator());
            container.startAnimation(slideIn);
            ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualCentro)).animate().alpha(0.0f).setDuration(300L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
