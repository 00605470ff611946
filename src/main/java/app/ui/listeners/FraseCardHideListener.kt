package app.ui.listeners

import android.view.View
import android.view.animation.Animation
import androidx.cardview.widget.CardView
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment

/**
 * Al terminar la animación de salida de la tarjeta de la frase lateral,
 * la oculta (visibility GONE).
 */
class FraseCardHideListener(private val fragment: MemoriasFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    /**
     * Setting GONE after the slide stops the card from being drawn again at its old place. It also
     * makes later idle scrolls skip the exit animation.
     */
    override fun onAnimationEnd(animation: Animation) {
        fragment.requireView().findViewById<CardView>(R.id.cvFraseLateral).visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
