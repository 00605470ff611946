/*
 * Animator listener that copies a target UiState onto a FavAnimButton when the animation ends. The
 * other three callbacks only check their argument for null. It pairs with FavAnimStartListener,
 * which sets the button to Idle when an animation starts.
 */
package app.ui;

import android.animation.Animator;

import com.zalnoren.diarioanime.otros_componentes.FavAnimButton;
import kotlin.jvm.internal.Intrinsics;

public final class FavAnimEndListener implements Animator.AnimatorListener {

    public final FavAnimButton button;
    public final FavAnimButton.UiState state;

    public FavAnimEndListener(final FavAnimButton button, final FavAnimButton.UiState state) {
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
