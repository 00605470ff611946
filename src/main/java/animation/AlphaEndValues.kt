package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * End of a fade of view: a fade out leaves it GONE, a fade in leaves it VISIBLE.
 */
fun getAlphaEndValues(view: View, show: Boolean): Animator.AnimatorListener = object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
