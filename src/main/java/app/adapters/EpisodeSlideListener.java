/*
 * Runs when the lower episode bar on a memory card finishes sliding out to the right. It hides the
 * bottom episode text, then slides the bar back in from the right over 300 ms. PanelShowListener,
 * attached to that second slide, shows the actions and centre panels as the slide starts. As a
 * result, the card ends up showing the centre episode display instead of the bottom text.
 */
package app.adapters;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeSlideListener implements Animation.AnimationListener {
    public final MemoriesAdapter.MemoryViewHolder holder;

    public EpisodeSlideListener(MemoriesAdapter.MemoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((TextView) holder.itemView.findViewById(R.id.tvEpActualCuadriculaBottom)).setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the text's space in the layout, so the bar does not change size as it
        // slides back in from x 1.0 to 0.
        Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        slideIn.setDuration(300);
        slideIn.setInterpolator(new AccelerateInterpolator());
        slideIn.setAnimationListener(new PanelShowListener(holder));
        ((ConstraintLayout) holder.itemView.findViewById(R.id.clEpActualAbajo)).startAnimation(slideIn);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
