/*
 * Handles taps from a public profile's memory list, keyed by an action code and an optional item.
 * Code 1 hands the item to the community memory detail screen through fields set on that activity
 * class, then starts it. Code 2 builds a modal dialog that shows the item's ratings. Any other
 * code widens the host activity's limit and reloads. A null item makes codes 1 and 2 do nothing.
 */
package app.detail.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity
import app.model2.MemoryItem
import java.text.DecimalFormat

// Action codes: 1 opens the memory detail, 2 shows the rating dialog, anything else loads more memories.
class PublicProfileAction(
    val activity: DetallePerfilPublicoUsuarioActivity
) : (Int, MemoryItem?) -> Unit {

    override fun invoke(action: Int, item: MemoryItem?) {
        when (action) {
            1 -> if (item != null) {
                // The detail screen reads these class-level fields, not Intent extras, so they
                // must be set before startActivity. Both buttons are reset to visible each time.
                DetalleMemoriasComunidadActivity.hideLikeButton = false
                DetalleMemoriasComunidadActivity.hideFavoriteButton = false
                DetalleMemoriasComunidadActivity.elemento = item
                activity.startActivity(Intent(activity, DetalleMemoriasComunidadActivity::class.java))
            }
            2 -> if (item != null) {
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.detalle_puntuacion_promedio)

                val tvNombreUsuario = dialog.findViewById<TextView>(R.id.tvNombreUsuario)
                val tvNombreElemento = dialog.findViewById<TextView>(R.id.tvNombreElemento)
                val labelAnimacion = dialog.findViewById<TextView>(R.id.labelAnimacion)
                val labelMusica = dialog.findViewById<TextView>(R.id.labelBandaSonora)
                val tvCalifPromedio = dialog.findViewById<TextView>(R.id.tvCalifPromedio)
                val rbHistoria = dialog.findViewById<RatingBar>(R.id.rbHistoria)
                val rbPersonajes = dialog.findViewById<RatingBar>(R.id.rbPersonajes)
                val rbAnimacion = dialog.findViewById<RatingBar>(R.id.rbAnimacion)
                val rbDibujos = dialog.findViewById<RatingBar>(R.id.rbDibujo)
                val rbMusica = dialog.findViewById<RatingBar>(R.id.rbBandaSonora)

                tvNombreUsuario.text = item.nombreUsuario
                tvNombreElemento.text = item.nombreElemento
                // The average is doubled and shown with at most one decimal: 3.75 becomes "7.5"
                // and 4.0 becomes "8".
                tvCalifPromedio.text = DecimalFormat("#.#").format(item.calificacionPromedio * 2)
                rbHistoria.rating = item.califHistoria
                rbPersonajes.rating = item.califPersonajes
                // Animation and soundtrack ratings are nullable and fall back to one star.
                rbAnimacion.rating = item.califAnimacion ?: 1f
                rbDibujos.rating = item.califDibujo
                rbMusica.rating = item.califBandaSonora ?: 1f

                // For manga items, the animation and soundtrack rows are hidden, which leaves
                // story, characters and drawing.
                if (item.tipoElemento == "Manga") {
                    labelAnimacion.visibility = View.GONE
                    labelMusica.visibility = View.GONE
                    rbAnimacion.visibility = View.GONE
                    rbMusica.visibility = View.GONE
                }

                dialog.show()
            }
            else -> {
                // Each load-more request raises the limit by 20 before asking the activity to load
                // again.
                activity.memoriesLimit += 20
                activity.loadPublicMemories()
            }
        }
    }
}
