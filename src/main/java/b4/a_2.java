package b4;

import android.view.View;
import android.view.ViewPropertyAnimator;

import anim.ViewAnimationHelper;

/**
 * The fade helper under its R8 name: d is ViewAnimationHelper.animateVisibility.
 */
public final class a_2 {
    private a_2() {
    }

    public static void d(View view, boolean isVisible, ViewPropertyAnimator animator) {
        ViewAnimationHelper.animateVisibility(view, isVisible, animator);
    }
}
