package b4;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The fade helper under the name the detail screens import: applyFade, d and
 * startVisibilityAnimation are anim.ViewAnimationHelper.animateVisibility.
 */
public final class ViewAnimationHelper {
    private ViewAnimationHelper() {
    }

    public static void applyFade(View view, boolean isVisible, ViewPropertyAnimator animator) {
        anim.ViewAnimationHelper.animateVisibility(view, isVisible, animator);
    }

    public static void d(View view, boolean isVisible, ViewPropertyAnimator animator) {
        anim.ViewAnimationHelper.animateVisibility(view, isVisible, animator);
    }

    public static void startVisibilityAnimation(View view, boolean isVisible, ViewPropertyAnimator animator) {
        anim.ViewAnimationHelper.animateVisibility(view, isVisible, animator);
    }
}
