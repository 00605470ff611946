package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.nativead.NativeAd
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.community.NativeAdViewHolder
import app.listeners.ActionClickListener4
import app.listeners.DialogClickListener
import app.listeners.DialogClickListener2
import app.listeners2.ExtraClickListener
import app.memories.FavoriteLike
import app.model.LoginUserInfoFb
import app.model2.MemoryItem
import android.app.Dialog
import android.content.Intent
import android.view.Window
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity
import app.ui.AppUtils
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat

/**
 * This adapter shows a mixed list of memories and native ads. View types come straight from the
 * class of each entry in items.
 */
class MemoriasAdapter(
  /*
  * Contexto de la aplicación
  * */
  @JvmField var context: Context,

  /*
  * Objeto glide
  * */
  private var glide: RequestManager,

  /*
  * Datos
  * */
  private var items: List<Any>,

  /*
  * Listener para algunos click
  * */
  @JvmField var adaptadorListener: LoginUserInfoFb,

  /*
  * Listener para algún click especial
  * */
  @JvmField val clickListener: (Int, MemoryItem) -> Any?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /*
  * Base de datos
  * */
  @JvmField var database: AppBaseDatos = AppBaseDatos.getDatabase(context)
  @JvmField val contexto: Context = context

  /*
  * Tipo de vista para los anuncios nativos
  * */
  private val TIPO_ANUNCIO = 1

  /**
   * This is the type for "Publicidad" and "Reclutamiento" items. It must stay distinct from
   * TIPO_ANUNCIO and from MemoriaComunidadViewHolder.viewType (0), because onCreateViewHolder and
   * onBindViewHolder branch on these values.
   */
  private val TIPO_PUBLICIDAD = 2

  /*
  * Clase para el viewholder dinámico de comunidad
  * */
  class MemoriaComunidadViewHolder(itemView : View) : RecyclerView.ViewHolder(
      itemView
  ) {
    /**
     * Formato para la calificación
     * */
    val formatoCalificacion = DecimalFormat("#.#")

    /**
     * getItemViewType returns this value for every MemoryItem that is neither "Publicidad" nor
     * "Reclutamiento". onBindViewHolder matches it as the literal 0.
     */
    companion object {
      /*
      * Tipo de vista del viewholder
      * */
      const val viewType = 0
      const val VIEW_TYPE = viewType
    }
  }

  /**
   * getItemViewType returns TIPO_PUBLICIDAD for items shown in this holder, not this companion
   * value.
   */
  class PublicidadViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    companion object {
      const val viewType = 0
    }
  }

  /**
   * Ids are list positions, so an id follows the slot rather than the memory or ad in it.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * Each branch casts the holder to the class onCreateViewHolder builds for the same type, and
   * casts the item to the class getItemViewType assumed.
   */
  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      TIPO_ANUNCIO -> {
        // Propaga la información de los anuncios en el elemento
        // NativeAdView.
        val anuncio = items[position] as NativeAd
        // The adView must hold a TextView headline, a TextView body and a Button call to action,
        // as the casts below require.
        val vidAnuncio = (holder as NativeAdViewHolder).adView

        // Algunos anuncios nativos traen activos, como para
        // la descripcion y para unos mejores datos del anuncio, es muy probable que
        // no siempre estén presentes así que se comprueba que no esté vacio su contenido
        (vidAnuncio.headlineView as TextView).text = anuncio.headline

        (vidAnuncio.bodyView as TextView).text = anuncio.body

        (vidAnuncio.callToActionView as Button).text = anuncio.callToAction

        // Missing optional ad assets are hidden with INVISIBLE rather than GONE, so they keep
        // their space in the ad layout.
        anuncio
            .icon?.let {
                (vidAnuncio.iconView as ImageView).setImageDrawable(
                    it.drawable)
                vidAnuncio.iconView.visibility = View.VISIBLE
            }
            ?: run {
                vidAnuncio.iconView.visibility = View.INVISIBLE
            }

        if (anuncio.price == null) {
          vidAnuncio.priceView.visibility = View.INVISIBLE
        } else {
          vidAnuncio.priceView.visibility = View.VISIBLE
          (vidAnuncio.priceView as TextView).text = anuncio.price
        }

        if (anuncio.store == null) {
          vidAnuncio.storeView.visibility = View.INVISIBLE
        } else {
          vidAnuncio.storeView.visibility = View.VISIBLE
          (vidAnuncio.storeView as TextView).text = anuncio.store
        }

        if (anuncio.starRating == null) {
          vidAnuncio.starRatingView.visibility = View.INVISIBLE
        } else {
          (vidAnuncio.starRatingView as RatingBar).rating = anuncio.starRating!!.toFloat()
          vidAnuncio.starRatingView.visibility = View.VISIBLE
        }

        if (anuncio.advertiser == null) {
          vidAnuncio.advertiserView.visibility = View.INVISIBLE
        } else {
          (vidAnuncio.advertiserView as TextView).text = anuncio.advertiser
          vidAnuncio.advertiserView.visibility = View.VISIBLE
        }

        // El anuncio se asigna al final, después de configurar las vistas
        vidAnuncio.setNativeAd(anuncio)
      }

      // Both "Publicidad" and "Reclutamiento" items reach here; only "Reclutamiento" hides the
      // label.
      TIPO_PUBLICIDAD -> {
        //Obtengo el holder con la publicidad
        val holderPublicidad = holder as PublicidadViewHolder

        //Publicidad
        val publicidad = items[position] as MemoryItem

        //Si resulta que este elemento es una reclutamiento
        if(publicidad.tipoElemento == "Reclutamiento") {
          //Lo primero, el label que indica "Publicidad", ahora es invisible porque
          //no es una publicidad, sino un reclutamiento de integrante
          holderPublicidad.itemView.findViewById<TextView>(R.id.labelPublicidad).visibility =
            View.GONE
        } else {
          holderPublicidad.itemView.findViewById<TextView>(R.id.labelPublicidad).visibility =
            View.VISIBLE
        }

        // Color de link para el nombre
        holderPublicidad.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.url
            )
        )

        // Con este estilo se le da el formato de link al nombre
        holderPublicidad.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).paintFlags =
          holderPublicidad.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).paintFlags or
            Paint.UNDERLINE_TEXT_FLAG

        // Le agrego el nombre del elemento
        holderPublicidad.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).text =
          publicidad.nombreElemento

        // Ahora agrego la imagen de la publicidad con Glide
        glide.load(publicidad.uriimagenHorizontal)
            .placeholder(R.drawable.fondo_por_defecto)
            .into(holderPublicidad.itemView.findViewById<ImageView>(R.id.ivImagenPublicidad))

        // Ahora se le muestra la descripcion de la publicidad
        holderPublicidad.itemView.findViewById<TextView>(R.id.tvDescripcion).text =
          publicidad.opinionGeneral

        //Se le da el click al item
        holderPublicidad.itemView.setOnClickListener(
            DialogClickListener(this, 3, publicidad)
        )
      }

      // Views are set only when visibilidad is not "Privado". The score shown is
      // calificacionPromedio times two, with at most one decimal: 3.5 gives "7" and 4.3 gives
      // "8.6".
      0-> {
        //Obtengo el holder para la comunidad
        val holderComunidad = holder as MemoriaComunidadViewHolder

        /*
        * Memoria
        * */
        val memoria = items[position] as MemoryItem

        holderComunidad.itemView.visibility =
          if (memoria.visibilidad != "Privado") View.VISIBLE else View.GONE

        //Si la opinion no es privada
        if(memoria.visibilidad != "Privado"){
          /*
          * Ahora se le coloca la imagen de perfil
          * */
          glide.load(memoria.urifotoUsuario)
              .placeholder(
                  R.drawable.ic_default_person_image
              )
              .circleCrop()
              .into(holderComunidad.itemView.findViewById<ImageView>(R.id.ivPerfilUsuario))

          /*
          * Luego la calificación que le puso el usuario a este elemento
          * */
          holderComunidad.itemView.findViewById<TextView>(R.id.tvCalifPromedio).text = holderComunidad.formatoCalificacion.format(memoria.calificacionPromedio * 2)

          /*
          * Número de me gusta que tiene la opinion
          * */
          holderComunidad.itemView.findViewById<TextView>(R.id.tvCantMeGusta).text = memoria.meGusta.toString()

          /*
          * Número de comentarios
          * */
          holderComunidad.itemView.findViewById<TextView>(R.id.tvCantComentarios).text = memoria.cantComentarios.toString()

          /*
          * Opinion general del elemento
          * */
          holderComunidad.itemView.findViewById<TextView>(R.id.tvOpinionGeneral).text = memoria.opinionGeneral ?: context.getString(R.string.sin_comentarios_generales)

          /*
          * Estado de la visualización
          * */
          holderComunidad.itemView.findViewById<TextView>(R.id.tvEstadoVisualizacion).text = context.getString(R.string.cadenaMasEspacio,
              AppUtils.getStateLabel(
                  memoria.estado,
                  context,
                  memoria.tipoElemento
              )
          )

          /*
          * Background del estado de la visualización
          * */
          holderComunidad.itemView.findViewById<ConstraintLayout>(R.id.clEstadoVisualizacion).background =
              ContextCompat.getDrawable(
                  context, when(memoria.estado){
                  // Estado values 1, 2 and 4 get their own backgrounds. Any other value, including
                  // 3, uses the por_ver background.
                  1 -> R.drawable.bg_estado_visualizacion_viendo
                  2 -> R.drawable.bg_estado_visualizacion_finalizado
                  4 -> R.drawable.bg_estado_visualizacion_abandonado
                  else -> R.drawable.bg_estado_visualizacion_por_ver
                }
              )

          /*
          * Referencia para saber si me gusta la opinion
          * */
          val referenciaMeGusta = Ref.ObjectRef<FavoriteLike?>()

          /*
          * Busco me gusta a la opinion
          * */
          referenciaMeGusta.element = database.favoriteLikeDao()
              .findByPath(
                  AppUtils.buildKey(
                      memoria.uidusuario,
                      memoria.nombreElemento,
                      memoria.tipoElemento
                  )
              )


          /*
          * Desactivo al iniciar se le coloca el icono de desactivado
          * al botón de me gusta, solo si no tiene Me Gusta algún usuario
          * */
          holderComunidad.itemView.findViewById<ImageView>(R.id.ivMeGusta).setBackgroundResource(
              if(referenciaMeGusta.element != null) {
                // The like is looked up by a key built from uidusuario, nombreElemento and
                // tipoElemento. The result lives in an ObjectRef shared with
                // MemoryLikeClickListener, so the listener sees the same lookup. A missing record
                // or liked == false shows the outline icon.
                if(referenciaMeGusta.element!!.liked){
                  R.drawable.ic_like_filled
                }else{
                  R.drawable.ic_like
                }
              } else R.drawable.ic_like
          )

          /*
          * Al clickear en la foto de perfil del usuario
          * */
          holderComunidad.itemView.findViewById<ImageView>(R.id.ivPerfilUsuario).setOnClickListener {
              openUserProfile(memoria)
          }

          /*
          * Evento al clickear en la calificación promedio
          * */
          holderComunidad.itemView.findViewById<TextView>(R.id.tvCalifPromedio).setOnClickListener(
              CalificacionClickListener(this, 1, memoria)
          )

          /*
          * Ahora el click en el icono de la calificación
          * */
          holderComunidad.itemView.findViewById<ImageView>(R.id.ivStar).setOnClickListener(
              ExtraClickListener(this,
              1,
                  memoria
              )
          )

          /*
          * Click en el icono de los comentarios
          * */
          holderComunidad.itemView.findViewById<ImageView>(R.id.ivComentarios).setOnClickListener(
              DialogClickListener2(holderComunidad, 3, memoria)
          )

          /**
           * El evento del botón de me gusta
           * */
          holderComunidad.itemView.findViewById<ImageView>(R.id.ivMeGusta).setOnClickListener(
              MemoryLikeClickListener(referenciaMeGusta, this, memoria, holderComunidad)
          )

          /*
          * Por último se le da el click al item
          * */
          holderComunidad.itemView.setOnClickListener(
              ActionClickListener4(this,
              3,
                  memoria
              )
          )
        }
      }
    }
  }

  /**
   * Type 1 inflates the native ad layout and type 2 the advertising row. Any other value gets the
   * compact community row.
   */
  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return if (viewType == TIPO_ANUNCIO) {
      NativeAdViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.ad_unified, viewGroup,false)
      )
    } else if(viewType == TIPO_PUBLICIDAD){
      PublicidadViewHolder(
          LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_publicidad_memorias, viewGroup,false)
      )
    }else{
      MemoriaComunidadViewHolder(
          LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_memorias_comunidad_compacto, viewGroup,false)
      )
    }
  }

  /**
   * Counts ads and memories together, since both live in items.
   */
  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Every item that is not a MemoryItem is treated as an ad and later cast to NativeAd in
   * onBindViewHolder, so items may hold only MemoryItem or NativeAd.
   */
  override fun getItemViewType(position: Int): Int {
    val recyclerViewItem = items[position]
    return when {
      recyclerViewItem is MemoryItem -> {
        // Según el tipo
        when(recyclerViewItem.tipoElemento){
        "Publicidad", "Reclutamiento" -> TIPO_PUBLICIDAD
          else -> MemoriaComunidadViewHolder.viewType
        }
      }
      else -> {
        TIPO_ANUNCIO
      }
    }
  }

  /**
   * Shows the per-category ratings of a memory in a cancelable dialog with no title. A new Dialog
   * is built on every tap, so views hidden for Manga never carry over to the next one.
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
    if (adaptadorListener?.uid != item.uidusuario) {
      // The uid is passed through the activity's static field, not an Intent extra, so
      // it must be set before startActivity.
      DetallePerfilPublicoUsuarioActivity.perfilUid = item.uidusuario
      context.startActivity(
          Intent(context, DetallePerfilPublicoUsuarioActivity::class.java)
      )
    }
  }
}
