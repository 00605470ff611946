/*
 * Holds five listeners for the anime memory form, one class per rating bar. Each passes the bar
 * that fired and its new value straight to the activity's mostrarSugerenciaFechasRating. fromUser
 * is not checked, so ratings set from code reach the activity too.
 */
package app.memorias.callbacks

import android.widget.RatingBar
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity

// Rating bars of the anime memory form: a change updates the caption and the average
// (mostrarSugerenciaFechasRating). The kind is 0 for the anime form, the only caller.

class HistoriaRatingListener(private val activity: MemoriasAnimeActivity, private val kind: Int) : RatingBar.OnRatingBarChangeListener {
    /**
     * The expression body returns what mostrarSugerenciaFechasRating returns, so that method must
     * return Unit for this override to compile.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) = activity.mostrarSugerenciaFechasRating(ratingBar, rating)
}

/**
 * The body is identical to the others; which bar this serves depends only on where the listener is
 * attached.
 */
class PersonajesRatingListener(private val activity: MemoriasAnimeActivity, private val kind: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) = activity.mostrarSugerenciaFechasRating(ratingBar, rating)
}

class AnimacionRatingListener(private val activity: MemoriasAnimeActivity, private val kind: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) = activity.mostrarSugerenciaFechasRating(ratingBar, rating)
}

class DibujoRatingListener(private val activity: MemoriasAnimeActivity, private val kind: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) = activity.mostrarSugerenciaFechasRating(ratingBar, rating)
}

class BandaSonoraRatingListener(private val activity: MemoriasAnimeActivity, private val kind: Int) : RatingBar.OnRatingBarChangeListener {
    /**
     * The rating value arrives unchanged from the bar, for example 3.5 on a half-step bar.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) = activity.mostrarSugerenciaFechasRating(ratingBar, rating)
}
