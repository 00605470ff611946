/*
 * Sets the update-phrase button in MemoriasFragment's view to GONE when the animation this
 * listener is attached to finishes.
 */
package app.ui.listeners

import android.view.View
import android.view.animation.Animation
import android.widget.Button
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment

/**
 * Al terminar la animación del botón "actualizar frase",
 * lo oculta (visibility GONE).
 */
class FraseButtonHideListener(private val fragment: MemoriasFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // The button is looked up again at each end. requireView throws if the fragment's view is
        // gone by then.
        fragment.requireView().findViewById<Button>(R.id.btnActualizarFrase).visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
