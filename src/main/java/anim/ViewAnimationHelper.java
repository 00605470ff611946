package anim;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.ui.SetVisibilityRunnable;

/**
 * Ends a fade started on a view: when the animation finishes, a view being hidden becomes GONE.
 */
public final class ViewAnimationHelper {

    public static final void animateVisibility(View view, boolean isVisible, ViewPropertyAnimator animator) {
        animator.withEndAction(new SetVisibilityRunnable(view, isVisible));
    }
}
