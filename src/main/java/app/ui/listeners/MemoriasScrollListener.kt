package app.ui.listeners

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment

/**
 * Listener de scroll del listado de opiniones.
 * Oculta o muestra el botón flotante según la posición de la lista y, al terminar el scroll,
 * saca de pantalla la tarjeta de la frase lateral y su botón.
 */
class MemoriasScrollListener(private val fragment: MemoriasFragment) : RecyclerView.OnScrollListener() {

    /**
     * Runs only when scrolling stops while the card is still visible. Once both views are GONE,
     * later idle states skip this block.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val tarjeta = fragment.requireView().findViewById<CardView>(R.id.cvFraseLateral)
            if (tarjeta.visibility == View.VISIBLE) {
                // Animación de salida hacia la derecha (deslizar).
                val outToRightAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f
                )
                // The card leaves in 500 ms and the button in 1000 ms. A TranslateAnimation moves
                // only the drawing, so each view is hidden by its own listener when its animation
                // ends.
                outToRightAnimation.duration = 500L
                outToRightAnimation.interpolator = AccelerateInterpolator()

                // Misma salida hacia la derecha, más lenta, para el botón de actualizar frase.
                val slideLeftAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f
                )
                slideLeftAnimation.duration = 1000L
                slideLeftAnimation.interpolator = AccelerateInterpolator()

                outToRightAnimation.setAnimationListener(FraseCardHideListener(fragment))
                slideLeftAnimation.setAnimationListener(FraseButtonHideListener(fragment))
                fragment.requireView().findViewById<CardView>(R.id.cvFraseLateral)
                    .startAnimation(outToRightAnimation)
                fragment.requireView().findViewById<Button>(R.id.btnActualizarFrase)
                    .startAnimation(slideLeftAnimation)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val adapter = fragment.adapter
        // The cast fails if the list uses any other kind of layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val fabActualizar = fragment.requireView().findViewById<FloatingActionButton>(R.id.fabMisOpiniones)
        // En las primeras posiciones de la lista se oculta el botón flotante;
        // más abajo se vuelve a mostrar si estaba oculto.
        if (layoutManager.findFirstVisibleItemPosition() < 2) {
            fabActualizar.hide()
        } else {
            // show() is only requested when the button is GONE. Any other visibility is left as it
            // is.
            if (fabActualizar.visibility == View.GONE) {
                fabActualizar.show()
            }
        }
    }
}
