/*
 * Animator listener that puts a FavAnimButton into UiState.Idle as soon as an animation starts.
 * The other callbacks only null-check their argument. FavAnimEndListener later replaces Idle with
 * the target state when the animation ends.
 */
package app.ui;

import android.animation.Animator;

import com.zalnoren.diarioanime.otros_componentes.FavAnimButton;
import kotlin.jvm.internal.Intrinsics;

public final class FavAnimStartListener implements Animator.AnimatorListener {

    public final FavAnimButton button;
    public FavAnimStartListener(final FavAnimButton button) {
        super();
        this.button = button;
    }
    @Override
    public final void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        (this.button).state = FavAnimButton.UiState.Idle.INSTANCE;
    }
}
