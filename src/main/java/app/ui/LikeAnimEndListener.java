/*
 * Animator listener that copies a target UiState onto a LikeAnimButton when the animation ends.
 * The other three callbacks only check their argument for null. It pairs with
 * LikeAnimStartListener, which sets the button to Idle when an animation starts.
 */
package app.ui;

import android.animation.Animator;

import com.zalnoren.diarioanime.otros_componentes.LikeAnimButton;
import kotlin.jvm.internal.Intrinsics;

public final class LikeAnimEndListener implements Animator.AnimatorListener {

    public final LikeAnimButton button;
    public final LikeAnimButton.UiState state;

    public LikeAnimEndListener(final LikeAnimButton button, final LikeAnimButton.UiState state) {
        super();
        this.button = button;
        this.state = state;
    }
    @Override
    public final void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        (this.button).state = this.state;
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
