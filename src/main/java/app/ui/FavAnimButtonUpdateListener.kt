/*
 * On each animation frame, copies the animator's Float value into the button's progress and
 * invalidates the button so it redraws.
 */
package app.ui

import android.animation.ValueAnimator
import com.zalnoren.diarioanime.otros_componentes.FavAnimButton

class FavAnimButtonUpdateListener(val button: FavAnimButton): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        button.progress = animation.animatedValue as Float
        button.invalidate()
    }
}
