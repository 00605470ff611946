package app.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.LoginUserInfoFb
import app.model2.MemoryItem
import app.ui.AppUtils
import app.ui.GlideRequests
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.otros_componentes.FavAnimButton
import com.zalnoren.diarioanime.otros_componentes.LikeAnimButton
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity
import java.text.DecimalFormat
import java.util.ArrayList
import kotlinx.android.synthetic.main.list_item_memorias_comunidad.view.*

class MemoriasAdapter(
    private var context: Context,
    glide: GlideRequests,
    items: ArrayList<MemoryItem>,
    private var currentUser: LoginUserInfoFb?,
    private var useHorizontalImage: Boolean,
    private val onItemClick: (Int, MemoryItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shared by every instance: building another adapter replaces the list that all existing
         * adapters read.
         */
        lateinit var publicItems: ArrayList<MemoryItem>
    }

    private var glide: RequestManager = glide

    private var database = AppBaseDatos.getDatabase(context)

    init {
        publicItems = items
    }

    override fun getItemCount(): Int {
        return publicItems.size
    }

    // The id is the position, so an item's id changes whenever items are inserted or removed
    // before it.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class PublicItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Used for ratings shown on a 0–10 scale, at most one decimal and no trailing ".0". For
         * example, an average of 3.75 × 2 gives "7.5", and 4.0 × 2 gives "8".
         */
        val dateFormat = DecimalFormat("#.#")


        /**
         * A new Dialog is built on every tap, so views hidden for Manga never carry over to the
         * next one.
         */
        fun showRatingDialog(item: MemoryItem) {
            Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(true)
                setContentView(R.layout.detalle_puntuacion_promedio)
                (findViewById<View>(R.id.tvNombreUsuario) as TextView).text = item.nombreUsuario
                (findViewById<View>(R.id.tvNombreElemento) as TextView).text = item.nombreElemento

                val labelAnimacion      = findViewById<View>(R.id.labelAnimacion) as TextView
                val labelBandaSonora    = findViewById<View>(R.id.labelBandaSonora) as TextView


                (findViewById<View>(R.id.tvCalifPromedio) as TextView)
                    .text = DecimalFormat("#.#")
                    .format(item.calificacionPromedio * 2)
                (findViewById<View>(R.id.rbHistoria) as RatingBar)
                    .rating = item.califHistoria

                (findViewById<View>(R.id.rbPersonajes) as RatingBar)
                    .rating = item.califPersonajes

                val rbAnimacion = findViewById<View>(R.id.rbAnimacion) as RatingBar
                // A missing animation rating is shown as one star instead of leaving the bar
                // unset.
                rbAnimacion.rating = item.califAnimacion ?: 1f

                (findViewById<View>(R.id.rbDibujo) as RatingBar)
                    .rating = item.califDibujo

                val rbBandaSonora = findViewById<View>(R.id.rbBandaSonora) as RatingBar
                rbBandaSonora.rating = item.califBandaSonora ?: 1f

                // Si es Manga, ocultar animación y banda sonora
                if (item.tipoElemento == "Manga") {
                    // Manga has no animation or soundtrack, so both labels and both bars are
                    // removed from the layout.
                    listOf(
                        labelAnimacion,
                        labelBandaSonora,
                        rbAnimacion,
                        rbBandaSonora
                    ).forEach { it.visibility = View.GONE }
                }
                show()
            }
        }

        fun openUserProfile(item: MemoryItem) {
            // Tapping your own memory does nothing. With no signed-in user, any item with a
            // non-null uid opens the profile.
            if (currentUser?.uid != item.uidusuario) {
                // The uid is passed through the activity's static field, not an Intent extra, so
                // it must be set before startActivity.
                DetallePerfilPublicoUsuarioActivity.perfilUid = item.uidusuario
                context.startActivity(
                    Intent(context, DetallePerfilPublicoUsuarioActivity::class.java)
                )
            }
        }

        fun setLikeCount(context: Context, count: Int) {
            // Zero hides the counter entirely (GONE). Any other count picks the plural form and
            // also fills the number in the text.
            if (count == 0) {
                itemView.findViewById<TextView>(R.id.tvCantMeGusta).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvCantMeGusta).apply {
                    visibility = View.VISIBLE
                    text = context.resources.getQuantityString(
                        R.plurals.me_gusta_contador,
                        count,
                        count
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PublicItemViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_memorias_comunidad, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PublicItemViewHolder
        val itemView = viewHolder.itemView
        val currentItem = publicItems[position]
        // Only items whose visibilidad is not "Privado" are bound. For a private item, nothing in
        // the row is set here.
        if (currentItem.visibilidad!="Privado"){

            // Cargar imagen de perfil
            glide.load(currentItem.urifotoUsuario)
                .placeholder(R.drawable.ic_default_person_image)
                .c()
                .into(itemView.ivPerfilUsuario)

            // Nombre de usuario
            itemView.tvNombreUsuario.text = currentItem.nombreUsuario

            // Rol de usuario
            if (currentItem.rangoUsuario != "Básico" && currentItem.rangoUsuario != "") {
                // An empty rank and "Básico" show no role. Every other rank shows a label and a
                // color.
                val rolTexto = context.getString(
                    R.string.cadenaMasEspacio,
                    currentItem.rangoUsuario
                )
                itemView.tvRolUsuario.text = rolTexto

                // Any rank not listed here, including unknown ones, falls back to dorado.
                val rolColor = when (currentItem.rangoUsuario) {
                    "Plus"          -> R.color.plata
                    "Administrador" -> R.color.colorAccent
                    "Creador app"   -> R.color.colorPrimaryDark
                    else            -> R.color.dorado
                }
                itemView.tvRolUsuario.setTextColor(ContextCompat.getColor(context, rolColor))
            } else {
                // Only the text is cleared. The text color keeps whatever was set earlier.
                itemView.tvRolUsuario.text = ""
            }

            // Calificación promedio
            itemView.tvCalifPromedio.text = viewHolder.dateFormat
                .format(currentItem.calificacionPromedio * 2)

            // Imagen destacada (personalizada u horizontal)
            val imageUrl = currentItem.uriimagenPersonalizada
                ?: currentItem.uriimagenHorizontal
            // The horizontal flag wins even when a custom image exists. Otherwise the custom image
            // is used, falling back to the horizontal one when it is null.
            val finalImageUrl = if (useHorizontalImage) {
                currentItem.uriimagenHorizontal
            } else imageUrl
            glide.load(finalImageUrl)
                .placeholder(R.drawable.fondo_por_defecto)
                .into(itemView.ivImagenHorizontal)

            // Visitas y likes
            itemView.tvVisitas.text = currentItem.visitas.toString()
            viewHolder.setLikeCount(context, currentItem.meGusta)

            // Comentarios
            if (currentItem.cantComentarios == 0) {
                // INVISIBLE keeps the space reserved, unlike the like counter, which uses GONE.
                itemView.tvCantComentarios.visibility = View.INVISIBLE
            } else {
                itemView.tvCantComentarios.visibility = View.VISIBLE
                itemView.tvCantComentarios.text = context.resources
                    .getQuantityString(
                        R.plurals.cantidad_comentarios,
                        currentItem.cantComentarios,
                        currentItem.cantComentarios
                    )
            }

            // Nombre de la memoria y tipo de elemento
            itemView.tvNombre.text = currentItem.nombreElemento
            // Only Película and Corto are translated. Any other type is shown exactly as stored.
            itemView.tvTipoElemento.text = context.getString(
                R.string.cadenaMasEspacio,
                when (currentItem.tipoElemento) {
                    "Película"  -> context.getString(R.string.pelicula)
                    "Corto"     -> context.getString(R.string.corto)
                    else        -> currentItem.tipoElemento
                }
            )

            // Estado de visualización
            itemView.tvEstadoVisualizacion.text = context.getString(
                R.string.cadenaMasEspacio,
                AppUtils.getStateLabel(
                    currentItem.estado,
                    context,
                    currentItem.tipoElemento
                )
            )

            // Opinión general
            itemView.tvOpinionGeneral.text = currentItem.opinionGeneral

            // Hora de publicación
            itemView.tvHoraPublicacion.text = AppUtils.getTimeAgo(
                context,
                currentItem.fechaServidor ?: currentItem.fechaPublicacion
            )

            // Hora de edición (si existe)
            currentItem.fechaEdicion?.let { fechaLong ->
                itemView.tvHoraEdicion.text = context.getString(
                    R.string.hora_edicion,
                    AppUtils.getTimeAgo(context, fechaLong)
                )
            }

            // Estados de Favorito y Me gusta desde la base de datos local
            val key     = AppUtils.buildKey(
                currentItem.uidusuario,
                currentItem.nombreElemento,
                currentItem.tipoElemento
            )
            // Queried on every bind. The key combines author uid, element name and type, and a
            // null result shows both icons as inactive.
            val likeDoc = database.favoriteLikeDao().findByKey(key)

            // Icono de favorito
            itemView.ivAgregarFavorito.updateState(
                if (likeDoc?.favorite == true)
                    FavAnimButton.UiState.Active()
                else
                    FavAnimButton.UiState.Inactive
            )

            // Icono de like
            itemView.ivMeGusta.updateState(
                if (likeDoc?.liked == true)
                    LikeAnimButton.UiState.Active()
                else
                    LikeAnimButton.UiState.Inactive
            )

            // Listeners
            itemView.ivPerfilUsuario.setOnClickListener { viewHolder.openUserProfile(currentItem) }
            itemView.tvNombreUsuario.setOnClickListener { viewHolder.openUserProfile(currentItem) }
            itemView.tvCalifPromedio.setOnClickListener { viewHolder.showRatingDialog(currentItem) }
            itemView.ivStar.setOnClickListener { viewHolder.showRatingDialog(currentItem) }
            // Each click passes the tapped view's id so the callback can tell which control fired.
            // The whole-row click passes the item view's own id.
            itemView.ivComentarios.setOnClickListener { onItemClick(it.id, currentItem) }
            itemView.ivInfoImagen.setOnClickListener { onItemClick(it.id, currentItem) }
            itemView.ivAgregarFavorito.setOnClickListener { onItemClick(it.id, currentItem) }
            itemView.ivMeGusta.setOnClickListener { onItemClick(it.id, currentItem) }
            itemView.setOnClickListener { onItemClick(it.id, currentItem) }
        }

    }

}
