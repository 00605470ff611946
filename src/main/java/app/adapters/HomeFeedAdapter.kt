/*
 * Drives a RecyclerView home screen that mixes fixed header sections with a shared list of
 * community memories, promo entries, native ads and integer markers for extra sections.
 * getItemCount, getItemViewType and getItem apply the same calendar checks, winter break before
 * late winter, which keeps header counts, positions and list indexes aligned; changing the header
 * rule in one of them needs the same change in the other two. onCreateViewHolder inflates a holder
 * for each view type. onBindViewHolder fills it, starting Firebase single-value reads or
 * view-model loads for section rows and observing their LiveData with the hosting FragmentActivity
 * as lifecycle owner. Click listeners receive the adapter or the holder plus the item, and the
 * companion's openDetail and userProfileClick open detail screens by setting static fields on the
 * target activity before starting it.
 */
package app.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.otros_componentes.FavAnimButton
import com.zalnoren.diarioanime.otros_componentes.LikeAnimButton
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.anime.AnimeSeasonListener
import app.anime.AnimeViewModel
import app.anime.ItemsViewModel
import app.anime.AnimeFavoritesListener
import app.anime.OpinionsViewModel
import app.anime.RankViewModel
import app.anime.RankingViewModel
import app.anime.AnnualAnimeRankingViewModel
import app.anime.TopAnimeListener
import app.anime.TopAnimesViewModel
import app.anime.WaifuListViewModel
import app.anime.WaifuRankingListener
import app.anime.UserProfileListener
import app.community.NativeAdViewHolder as AdHolder
import app.ui.AppUtils
import util.SeasonUtils
import app.model.LoginUserInfoFb
import app.model2.MemoryItem
import app.model2.RankingAnimeSeasonFb
import app.model2.AnimeFb
import app.model2.ShortMovie
import app.model2.MangaFb
import app.model2.UserFbData
import app.util.AppUtils.buildLibraryPath
import app.listeners.ClickDispatcher3
import app.listeners2.ClickHandler
import app.listeners2.SwitchClickListener2 as LabelClickListener
import app.adapters.NavigationClickListener as ViewClickDispatcher
import app.adapters.ClickActionListener as UserNameClickListener
import app.adapters.MemoryClickListener as SwitchClickListener2
import app.adapters.ActionClickListener3 as StarClickListener
import app.adapters.DispatchClickListener as CommentsClickListener
import app.adapters.MultiActionClickListener as FavoriteClickListener
import app.adapters.TopAnimesObserver as TopYearAnimesObserver
import app.adapters.TopWaifusObserver as WaifuObserver
import app.adapters.PopularAnimesObserver as PopularityObserver
import app.adapters.PopularesMesAnteriorObserver as NewAnimeObserver
import app.adapters.Top3PreviousSeasonAdapter as SeasonTop3Adapter
import app.adapters.Top3PreviousSeasonClickAction as SeasonAnimeSelectedListener
import app.adapters.NuevosUsuariosAdapter as NewUsersAdapter
import app.listeners2.MultiActionClickListener
import app.listeners2.DesignRatingThreeClickListener as ShowMoreClickListener
import com.google.firebase.database.Query
import com.google.firebase.database.FirebaseDatabase

/**
 * Adapter for the home feed. Up to three fixed header rows come first, then the rows of the shared
 * item list. Each list item decides its own row type: a MemoryItem, a NativeAd, or an Int that is
 * itself the view type.
 */
class HomeFeedAdapter(
    @JvmField var context: Context,
    glide: RequestManager,
    items: ArrayList<Any>,
    @JvmField var user: LoginUserInfoFb?,
    var useHorizontalImage: Boolean,
    @JvmField val onAction: (Int, MemoryItem?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor's RequestManager is kept here.
     */
    @JvmField var glide: RequestManager = glide

    /**
     * Local database handle; memory rows read their favorite and like flags from it through
     * favoriteLikeDao while binding.
     */
    @JvmField var database: AppBaseDatos = AppBaseDatos.getInstance(context)

    /**
     * View type ids for the header and special rows. Integer items in the shared list are returned
     * as their own view type, so an Int equal to one of these values would get that holder. The
     * raw types 0, 6, 7, 8, 9, 10, 11 and 12 handled below do not overlap these ids.
     */
    val typeAd = 1
    val typePromo = 2
    val typeSeasonAnimes = 3
    val typeAnnualRanking = 4
    val typeTop3Anual = 5
    val typeTop3Waifus = 13

    init {
        // The list reference is stored in the companion and not copied. Every adapter instance and
        // the static helpers therefore read the list handed to the most recently constructed
        // adapter, and later changes to that list appear here once the adapter is notified.
        Companion.publicItems = items
    }

    /**
     * During the winter break the count adds two header rows to the list size; in the late-winter
     * period it adds three; otherwise it adds one.
     */
    override fun getItemCount(): Int {
        // The winter-break check comes first, so if both periods were true the two-header layout
        // wins, matching the order used in getItemViewType and getItem. Example: with 10 list
        // items the count is 12 during the winter break, 13 in late winter and 11 otherwise.
        return if (AppUtils.isWinterBreak())
            1 + 1 + Companion.publicItems.size
        else if (AppUtils.isLateWinterPeriod())
            1 + 2 + Companion.publicItems.size
        else
            1 + Companion.publicItems.size
    }

    /**
     * Each id equals its position, so a row's id changes whenever rows are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Headers occupy positions 0 to 2 depending on the period, and every later position is
     * resolved from its list item. Example in late winter: position 0 is typeSeasonAnimes, 1 is
     * typeTop3Anual, 2 is typeTop3Waifus and position 3 reads publicItems[0].
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> typeSeasonAnimes
        position == 1 && AppUtils.isWinterBreak() -> typeAnnualRanking
        position == 1 && !AppUtils.isWinterBreak() && AppUtils.isLateWinterPeriod() -> typeTop3Anual
        position == 2 && !AppUtils.isWinterBreak() && AppUtils.isLateWinterPeriod() -> typeTop3Waifus
        getItem(position) is NativeAd -> typeAd
        // MemoryItems whose tipoElemento is "Publicidad" or "Reclutamiento" become promo rows, so
        // the checks must stay ahead of the plain MemoryItem branch.
        getItem(position) is MemoryItem && ((getItem(position) as MemoryItem).tipoElemento == "Publicidad" ||
                (getItem(position) as MemoryItem).tipoElemento == "Reclutamiento") -> typePromo
        // Any other MemoryItem is a regular memory row. Items that are neither NativeAd nor
        // MemoryItem must be Int, otherwise the cast in the else branch throws ClassCastException.
        getItem(position) is MemoryItem -> 0
        else -> (getItem(position) as Int)
    }

    /**
     * Each view type gets a holder built from its own layout, inflated without attaching to the
     * parent as RecyclerView requires. Types 8, 9 and 10, and any number not listed, fall to the
     * else branch and share PopularityHolder, which is the holder the 8, 9 and 10 bind branches
     * cast to.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeAd -> AdHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.ad_unified,
                    viewGroup,
                    false
                )
            )
            typePromo -> PromoHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.list_item_publicidad_memorias,
                    viewGroup,
                    false
                )
            )

            typeSeasonAnimes -> SeasonAnimesHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_animes_temporada_actual,
                    viewGroup,
                    false
                )
            )
            typeAnnualRanking -> AnnualRankingHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.list_item_ranking_anual_comunidad,
                    viewGroup,
                    false
                )
            )
            typeTop3Anual -> PreviousYearTop3Holder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_top3_animes_ranking_anual,
                    viewGroup,
                    false
                )
            )
            typeTop3Waifus -> WaifuTop3Holder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_top3_waifus_ranking_anual,
                    viewGroup,
                    false
                )
            )

            6 -> TopSeasonHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.list_item_ranking_animes_temporada_comunidad,
                    viewGroup,
                    false
                )
            )
            7 -> PreviousSeasonTop3Holder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_top3_animes_temporada_anterior,
                    viewGroup,
                    false
                )
            )

            // Type 0 is the regular memory row returned by getItemViewType.
            0 -> MemoriesHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.list_item_memorias_comunidad,
                    viewGroup,
                    false
                )
            )
            12 -> NewUsersHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_nuevos_usuarios,
                    viewGroup,
                    false
                )
            )
            11 -> PopularityApmaHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_animes_mas_memorias_mes_anterior,
                    viewGroup,
                    false
                )
            )

            else -> PopularityHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.listado_elementos_populares_mes_actual,
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * Binding re-derives the view type from the position instead of reading holder.itemViewType,
     * so each cast relies on the calendar checks giving the same answer as when the holder was
     * created. Section rows start their data loads on every bind, and several of their observers
     * detach themselves after the first value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            typeSeasonAnimes -> {
                val vh = holder as SeasonAnimesHolder
                val recycler = vh.animesRecycler
                // A horizontal LinearLayoutManager is set on every bind, replacing the one left by
                // an earlier bind of a recycled holder.
                recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
                val viewModel = AnimeViewModel()
                // The query runs only while the view model holds no value. It orders the library's
                // Animes node by fechaPrimerEmision and keeps the last 40 children, which Firebase
                // returns as the 40 largest values of that field in ascending order, and
                // AnimeSeasonListener feeds them into the view model.
                if (viewModel.liveData.value == null) {
                    FirebaseDatabase.getInstance().getReference(buildLibraryPath("Animes", null, null, false))
                        .orderByChild("fechaPrimerEmision").limitToLast(40).addListenerForSingleValueEvent(AnimeSeasonListener(viewModel))
                }

                // The cast requires the recycler's context to be a FragmentActivity. Because the
                // activity and not the row is the lifecycle owner, this observer stays registered
                // while the activity lives and is not removed here.
                viewModel.liveData.observe(recycler.context as FragmentActivity, SeasonObserver(vh, recycler, this))
            }
            typeAnnualRanking -> {
                val vh = holder as AnnualRankingHolder
                // The author text and the whole row get listeners carrying this adapter, with
                // codes 3 and 4 respectively.
                vh.itemView.findViewById<TextView>(R.id.tvAutorFanArtRankingAnual).setOnClickListener(MultiActionClickListener(3, this))
                // The title formats R.string.top_animes with the current calendar year read from
                // the system clock.
                vh.itemView.findViewById<TextView>(R.id.tvTituloRankingAnual).text = context.getString(
                    R.string.top_animes,
                    Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }[Calendar.YEAR]
                )
                vh.itemView.setOnClickListener(ClickHandler(4, this))
            }
            typeTop3Anual -> {
                val vh = holder as PreviousYearTop3Holder
                val recycler = vh.recycler
                recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
                // The ranking of the year before the current one is loaded, and the current year
                // is also handed to TopYearAnimesObserver.
                val calendar = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }
                val year = calendar[Calendar.YEAR]

                val viewModel2 = AnnualAnimeRankingViewModel()
                val topYearAnimes = viewModel2.loadRanking(year - 1, 3)
                topYearAnimes.observe(recycler.context as FragmentActivity, object : Observer<ArrayList<RankingAnimeSeasonFb>> {
                    override fun onChanged(alAnimesRanking: ArrayList<RankingAnimeSeasonFb>) {
                        // Reversing and taking three keeps the last three entries, last first: a
                        // ranking [a, b, c, d, e] yields [e, d, c], and fewer than three entries
                        // give a shorter list.
                        val topAnimes = ArrayList(alAnimesRanking.reversed().take(3))
                        val animesViewModel = TopAnimesViewModel()
                        // Each top anime's details are fetched by its name
                        if (animesViewModel.liveData.value == null) {
                            // One single-value read is made per entry, at the entry's nombre under
                            // the library's Animes path, and TopAnimeListener gets both the view
                            // model and the ranking entry. Entries whose nombre is null are
                            // skipped and never reach the view model.
                            for (anime in topAnimes) {
                                val nombre = anime.nombre
                                var reference: Query? = null
                                if (nombre != null) {
                                    reference = FirebaseDatabase.getInstance().getReference(buildLibraryPath("Animes", null, null, false)).child(nombre)
                                }
                                reference?.addListenerForSingleValueEvent(TopAnimeListener(animesViewModel, anime))
                            }
                        }
                        animesViewModel.liveData.observe(
                            recycler.context as FragmentActivity,
                            TopYearAnimesObserver(vh, recycler, year, this@HomeFeedAdapter)
                        )
                        // Removing this observer after its first delivery makes the load one-shot:
                        // later changes to topYearAnimes are ignored, and only a new bind starts
                        // another load.
                        topYearAnimes.removeObserver(this)
                    }
                })
            }
            typeTop3Waifus -> {
                val vh = holder as WaifuTop3Holder
                val recycler = vh.recycler
                recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

                val viewModel = WaifuListViewModel()
                if (viewModel.liveWaifus.value == null) {
                    val calendar = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }
                    val year = calendar[Calendar.YEAR]
                    // Reads RankingWaifus/Anyo/Aprobadas/<current year> ordered by points and
                    // keeps the last three children, which are the three highest point totals,
                    // returned in ascending order.
                    FirebaseDatabase.getInstance().getReference("RankingWaifus/Anyo/Aprobadas/$year").orderByChild("points").limitToLast(3).addListenerForSingleValueEvent(WaifuRankingListener(viewModel))
                }

                // WaifuObserver renders the list, with the activity as lifecycle owner; it is not
                // removed here.
                viewModel.liveWaifus.observe(recycler.context as FragmentActivity, WaifuObserver(vh, recycler, this))
            }
            typeAd -> {
                // Each optional ad asset is set only when present; otherwise it is made INVISIBLE,
                // which keeps its space in the layout. Because holders are recycled, each branch
                // also sets VISIBLE, so a view hidden for an earlier ad reappears.
                val item = getItem(position) as NativeAd
                val adView: NativeAdView = (holder as AdHolder).adView

                (adView.headlineView as TextView).text = item.headline
                (adView.bodyView as TextView).text = item.body
                (adView.callToActionView as Button).text = item.callToAction

                val icon = item.icon
                if (icon == null) {
                    adView.iconView.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                    adView.iconView.visibility = View.VISIBLE
                }

                if (item.price == null) {
                    adView.priceView.visibility = View.INVISIBLE
                } else {
                    adView.priceView.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = item.price
                }

                if (item.store == null) {
                    adView.storeView.visibility = View.INVISIBLE
                } else {
                    adView.storeView.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = item.store
                }

                if (item.starRating == null) {
                    adView.starRatingView.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating = item.starRating!!.toFloat()
                    adView.starRatingView.visibility = View.VISIBLE
                }

                if (item.advertiser == null) {
                    adView.advertiserView.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = item.advertiser
                    adView.advertiserView.visibility = View.VISIBLE
                }
                // setNativeAd is called after all assets are filled, tying this ad to the view.
                adView.setNativeAd(item)
            }
            typePromo -> {
                val vh = holder as PromoHolder
                val item = getItem(position) as MemoryItem

                // Recruitment items hide the promo label; other promo items show it.
                vh.itemView.findViewById<TextView>(R.id.labelPublicidad).visibility =
                    if (item.tipoElemento == "Reclutamiento") View.GONE else View.VISIBLE

                // The name is drawn in the url color and underlined. OR-ing UNDERLINE_TEXT_FLAG
                // into the current paintFlags keeps the flags already set.
                vh.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).setTextColor(ContextCompat.getColor(context, R.color.url))
                vh.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).paintFlags =
                    vh.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                vh.itemView.findViewById<TextView>(R.id.tvNombrePublicidad).text = item.nombreElemento

                // The promo image uses uriimagenHorizontal, with fondo_por_defecto shown while it
                // loads.
                glide.load(item.uriimagenHorizontal).placeholder(R.drawable.fondo_por_defecto)
                    .into(vh.itemView.findViewById<ImageView>(R.id.ivImagenPublicidad))

                // The promo description reuses the item's opinionGeneral field.
                vh.itemView.findViewById<TextView>(R.id.tvDescripcion).text = item.opinionGeneral

                // A tap anywhere on the promo row goes to ComentarioMenuClickListener with this
                // adapter, code 1 and the item.
                vh.itemView.setOnClickListener(ComentarioMenuClickListener(this, 1, item))
            }
            0 -> {
                val vh = holder as MemoriesHolder
                val item = getItem(position) as MemoryItem

                // Memories with "Privado" visibility hide the row and get no other binding here.
                vh.itemView.visibility = if (item.visibilidad != "Privado") View.VISIBLE else View.GONE
                // Visibility is written in both cases, so a recycled holder hidden for a private
                // memory becomes visible again when it binds a public one. A GONE row still keeps
                // its adapter position.
                if (item.visibilidad != "Privado") {
                    // The profile photo is cropped to a circle, with ic_default_person_image shown
                    // while it loads.
                    glide.load(item.urifotoUsuario)
                        .placeholder(R.drawable.ic_default_person_image)
                        .circleCrop()
                        .into(vh.itemView.findViewById<ImageView>(R.id.ivPerfilUsuario))
                    vh.itemView.findViewById<TextView>(R.id.tvNombreUsuario).text = item.nombreUsuario
                    // Ranks "Básico" and empty show no role text. Any other rank is shown through
                    // R.string.cadenaMasEspacio and colored colorPrimaryDark for "Creador app",
                    // colorAccent for "Administrador", plata for "Plus" and dorado for every other
                    // rank.
                    if (item.rangoUsuario == "Básico" || item.rangoUsuario == "") {
                        vh.itemView.findViewById<TextView>(R.id.tvRolUsuario).text = ""
                    } else {
                        vh.itemView.findViewById<TextView>(R.id.tvRolUsuario).text = context.getString(R.string.cadenaMasEspacio, item.rangoUsuario)
                        when (item.rangoUsuario) {
                            "Creador app" -> vh.itemView.findViewById<TextView>(R.id.tvRolUsuario)
                                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                            "Administrador" ->
                                vh.itemView.findViewById<TextView>(R.id.tvRolUsuario)
                                    .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                            "Plus" ->
                                vh.itemView.findViewById<TextView>(R.id.tvRolUsuario)
                                    .setTextColor(ContextCompat.getColor(context, R.color.plata))
                            else ->
                                vh.itemView.findViewById<TextView>(R.id.tvRolUsuario)
                                    .setTextColor(ContextCompat.getColor(context, R.color.dorado))
                        }
                    }

                    // The stored average is doubled and formatted with at most one decimal and no
                    // trailing zero: 3.75 shows as 7.5, 4.0 as 8 and 4.33 as 8.7, since
                    // DecimalFormat rounds half-even by default.
                    val decimalFormat = DecimalFormat("#.#")
                    vh.itemView.findViewById<TextView>(R.id.tvCalifPromedio).text =
                        decimalFormat.format(item.calificacionPromedio * 2)

                    // The custom image is preferred, and uriimagenHorizontal is the fallback when
                    // it is null. When useHorizontalImage is true the horizontal image is loaded
                    // regardless.
                    val uri =
                        (if (item.uriimagenPersonalizada == null) item.uriimagenHorizontal else item.uriimagenPersonalizada)
                    glide.load(if (useHorizontalImage) item.uriimagenHorizontal else uri)
                        .placeholder(R.drawable.fondo_por_defecto)
                        .into(vh.itemView.findViewById<ImageView>(R.id.ivImagenHorizontal))

                    vh.itemView.findViewById<TextView>(R.id.tvVisitas).text = item.visitas.toString()
                    // At zero, likes are hidden with GONE while comments below use INVISIBLE and
                    // keep their space. Both counts go through plural resources, so the wording
                    // follows the count.
                    vh.setLikeCount(context, item.meGusta)
                    val commentsCount = item.cantComentarios
                    if (commentsCount == 0) {
                        vh.itemView.findViewById<TextView>(R.id.tvCantComentarios).visibility = View.INVISIBLE
                    } else {
                        vh.itemView.findViewById<TextView>(R.id.tvCantComentarios).visibility = View.VISIBLE
                        vh.itemView.findViewById<TextView>(R.id.tvCantComentarios).text = context.resources.getQuantityString(
                            R.plurals.cantidad_comentarios,
                            commentsCount,
                            commentsCount
                        )
                    }
                    vh.itemView.findViewById<TextView>(R.id.tvNombre).text = item.nombreElemento
                    // "Película" and "Corto" are replaced by localized strings; any other type is
                    // shown as stored.
                    vh.itemView.findViewById<TextView>(R.id.tvTipoElemento).text = context.getString(
                        R.string.cadenaMasEspacio,
                        (if (item.tipoElemento == "Película") context.getString(R.string.pelicula) else
                            if (item.tipoElemento == "Corto") context.getString(R.string.corto) else item.tipoElemento)
                    )
                    // The state label comes from AppUtils.getStateLabel, which gets both the state
                    // code and the element type.
                    vh.itemView.findViewById<TextView>(R.id.tvEstadoVisualizacion).text = context.getString(
                        R.string.cadenaMasEspacio, AppUtils.getStateLabel(
                            item.estado,
                            context, item.tipoElemento
                        )
                    )
                    // The background depends on the state code: 4 picks the abandonado drawable, 2
                    // finalizado and 1 viendo. Any other value, including 0 and 3, picks por_ver.
                    vh.itemView.findViewById<ConstraintLayout>(R.id.clEstadoVisualizacion).background = ContextCompat.getDrawable(
                        context, when (item.estado) {
                            4 -> R.drawable.bg_estado_visualizacion_abandonado
                            2 -> R.drawable.bg_estado_visualizacion_finalizado
                            1 -> R.drawable.bg_estado_visualizacion_viendo
                            else -> R.drawable.bg_estado_visualizacion_por_ver
                        }
                    )
                    vh.itemView.findViewById<TextView>(R.id.tvOpinionGeneral).text = item.opinionGeneral
                    // Relative time uses fechaServidor when it is not null and falls back to
                    // fechaPublicacion.
                    vh.itemView.findViewById<TextView>(R.id.tvHoraPublicacion).text =
                        AppUtils.getTimeAgo(
                            context,
                            item.fechaServidor ?: item.fechaPublicacion
                        )
                    // A null fechaEdicion leaves tvHoraEdicion as it is, -1 clears it, and any
                    // other value shows R.string.hora_edicion with the relative time.
                    item.fechaEdicion?.also { time ->
                        vh.itemView.findViewById<TextView>(R.id.tvHoraEdicion).text =
                            (if (time == -1L) "" else context.getString(
                                R.string.hora_edicion,
                                AppUtils.getTimeAgo(context, time)
                            ))
                    }
                    // The DAO returns its row directly, so the local lookup completes within the
                    // bind; the key comes from AppUtils.buildKey over the author uid, element name
                    // and type. When no row exists, or a flag is false, the matching button is set
                    // to Unliked.
                    val databaseItem = database.favoriteLikeDao()
                        .findByPath(AppUtils.buildKey(item.uidusuario, item.nombreElemento, item.tipoElemento))
                    FavAnimButton.updateState(
                        vh.itemView.findViewById(R.id.ivAgregarFavorito),
                        if (databaseItem != null && databaseItem.favorite) FavAnimButton.UiState.Liked() else FavAnimButton.UiState.Unliked
                    )

                    LikeAnimButton.updateState(
                        vh.itemView.findViewById(R.id.ivMeGusta),
                        if (databaseItem != null && databaseItem.liked) LikeAnimButton.UiState.Liked() else LikeAnimButton.UiState.Unliked
                    )

                    // Each control gets its own listener type with an action code and the item.
                    // Listeners built from the holder reach the adapter through MemoriesHolder's
                    // fields, while the others get the adapter directly.
                    vh.itemView.findViewById<ImageView>(R.id.ivPerfilUsuario).setOnClickListener(ViewClickDispatcher(this, 0, item))
                    vh.itemView.findViewById<TextView>(R.id.tvNombreUsuario).setOnClickListener(UserNameClickListener(this, 0, item))
                    vh.itemView.findViewById<TextView>(R.id.tvCalifPromedio).setOnClickListener(SwitchClickListener2(vh, item, 0))
                    vh.itemView.findViewById<ImageView>(R.id.ivStar).setOnClickListener(StarClickListener(vh, 0, item))
                    vh.itemView.findViewById<ImageView>(R.id.ivComentarios).setOnClickListener(CommentsClickListener(vh, 0, item))
                    vh.itemView.findViewById<ImageView>(R.id.ivInfoImagen).setOnClickListener(ActionClickListener2(vh, item, 1))
                    vh.itemView.findViewById<FavAnimButton>(R.id.ivAgregarFavorito).setOnClickListener(FavoriteClickListener(vh, 1, item))
                    vh.itemView.findViewById<LikeAnimButton>(R.id.ivMeGusta).setOnClickListener(LikeClickListener(vh, 0, item))
                    // A tap elsewhere on the row goes to ActionDialogClickListener with this
                    // adapter, code 0 and the item.
                    vh.itemView.setOnClickListener(ActionDialogClickListener(this, 0, item))
                }
            }
            6 -> {
                val vh = holder as TopSeasonHolder
                vh.rankingLayout.setOnClickListener(ClickDispatcher3(2, this))
                // The season passed to loadRanking comes from AppUtils.getSeasonDaysAgo with 14,
                // the same day offset the type 7 row subtracts by hand.
                val seasonYear = AppUtils.getYearOfTwoWeeksAgo()
                val seasonRanking = RankingViewModel().loadRanking(seasonYear, AppUtils.getSeasonDaysAgo(14), 3)
                seasonRanking.observe(context as FragmentActivity, object : Observer<ArrayList<RankingAnimeSeasonFb>> {
                    override fun onChanged(t: ArrayList<RankingAnimeSeasonFb>) {
                        // Entries are sorted with RankingComparator and reversed, so the last
                        // entries in comparator order come first. Each image is loaded only when
                        // the list is long enough: two entries fill top1Image and top2Image and
                        // leave top3Image unchanged.
                        val ranking = t.sortedWith(RankingComparator()).reversed()
                        if (ranking.isNotEmpty()) {
                            glide.load(ranking[0].uriImagenVertical).placeholder(R.drawable.default_vertical_image)
                                .into(vh.top1Image)
                        }
                        if (ranking.size > 1) {
                            glide.load(ranking[1].uriImagenVertical).placeholder(R.drawable.default_vertical_image)
                                .into(vh.top2Image)
                        }
                        if (ranking.size > 2) {
                            glide.load(ranking[2].uriImagenVertical).placeholder(R.drawable.default_vertical_image)
                                .into(vh.top3Image)
                        }
                        // As in the other one-shot observers, it removes itself after the first
                        // list, so each bind loads the ranking once.
                        seasonRanking.removeObserver(this)
                    }
                })
            }

            7 -> {
                val vh = holder as PreviousSeasonTop3Holder
                val recycler = vh.recycler
                recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

                // The previous season is looked up two weeks back from today
                val prevNowTime = AppUtils.getNow()
                // Both calendars are moved 14 days back from AppUtils.getNow(). The first supplies
                // the year and the second the 0-based month.
                val prevCalendar = Calendar.getInstance().apply { time = prevNowTime }
                prevCalendar.add(Calendar.DAY_OF_YEAR, -14)
                val nowYear = prevCalendar[Calendar.YEAR]
                val nowTime = AppUtils.getNow()
                val nowCalendar = Calendar.getInstance().apply { time = nowTime }
                nowCalendar.add(Calendar.DAY_OF_YEAR, -14)

                val nowMonth = nowCalendar[Calendar.MONTH]
                // Months map to ids by quarter: January to March give 4, April to June 1, July to
                // September 2 and October to December 3. A day in the first two weeks of January
                // moves back into December of the previous year, so seasonId is 3 and nowYear is
                // the previous year; a day late in April stays in April and gives 1 with the
                // current year.
                val seasonId = when (nowMonth) {
                    in 0..2 -> 4
                    in 3..5 -> 1
                    in 6..8 -> 2
                    else -> 3
                }
                val ctx = recycler.context
                // The title uses a separate date, 14 days back and then three more months, passed
                // through AppUtils.getSeasonOf and SeasonUtils.ordinalOf. Ordinals 0, 1 and 2 pick
                // the invierno, primavera and verano titles, and any other ordinal picks the
                // otonyo title.
                val seasonCalendar = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }
                seasonCalendar.add(Calendar.DAY_OF_YEAR, -14)
                seasonCalendar.add(Calendar.MONTH, -3)
                val name = when (SeasonUtils.ordinalOf(AppUtils.getSeasonOf(seasonCalendar.time.time))) {
                    0 -> ctx.getString(R.string.top3_animes_temporada_invierno)
                    1 -> ctx.getString(R.string.top3_animes_temporada_primavera)
                    2 -> ctx.getString(R.string.top3_animes_temporada_verano)
                    else -> ctx.getString(R.string.top3_animes_temporada_otonyo)
                }
                val seasonAnimes =
                    RankingViewModel().loadRanking(nowYear, seasonId, 0)

                seasonAnimes.observe(recycler.context as FragmentActivity, object : Observer<ArrayList<RankingAnimeSeasonFb>> {
                    override fun onChanged(t: ArrayList<RankingAnimeSeasonFb>) {
                        // Title and subtitle are made visible only once the ranking arrives.
                        vh.title.visibility = View.VISIBLE
                        vh.subtitle.visibility = View.VISIBLE
                        vh.title.text = name
                        // Top three plus the last entry of the ranking
                        val shownAnimes = ArrayList<RankingAnimeSeasonFb>()
                        // After reversing, the first three entries and the last one are shown.
                        // With 10 entries t[9], t[8], t[7] and t[0] appear, exactly 3 entries show
                        // all three, and with 2 or fewer shownAnimes stays empty.
                        val ranking = t.reversed()
                        if (ranking.size > 2) {
                            for (i in 0 until 3) {
                                shownAnimes.add(ranking[i])
                            }
                        }
                        if (ranking.size > 3) {
                            shownAnimes.add(ranking.last())
                        }
                        // A new SeasonTop3Adapter is built on each delivery, and
                        // SeasonAnimeSelectedListener receives this HomeFeedAdapter.
                        recycler.adapter = SeasonTop3Adapter(
                            recycler.context,
                            glide,
                            shownAnimes,
                            SeasonAnimeSelectedListener(this@HomeFeedAdapter)
                        )
                        seasonAnimes.removeObserver(this)
                    }
                })
            }
            12 -> {
                val vh = holder as NewUsersHolder
                vh.recycler.layoutManager = LinearLayoutManager(vh.recycler.context, LinearLayoutManager.HORIZONTAL, false)

                val viewModel = RankViewModel()
                val uid = user?.uid
                // Only while the view model is empty, this reads the 15 children of
                // Usuarios/HoraRegistro with the highest horaRegistro. The signed-in user's uid,
                // which may be null, is passed to UserProfileListener.
                if (viewModel.liveData.value == null)
                    FirebaseDatabase.getInstance().getReference("Usuarios/HoraRegistro").orderByChild("horaRegistro").limitToLast(15).addListenerForSingleValueEvent(UserProfileListener(viewModel, uid))

                val ranking = viewModel.liveData
                ranking.observe(vh.recycler.context as FragmentActivity, object : Observer<ArrayList<UserFbData>> {
                    override fun onChanged(t: ArrayList<UserFbData>) {
                        // The label and show-more button are revealed and wired only after the
                        // list arrives, both with code 4 and the holder.
                        vh.label.visibility = View.VISIBLE
                        vh.showMoreButton.visibility = View.VISIBLE
                        vh.label.setOnClickListener(LabelClickListener(4, vh))
                        vh.showMoreButton.setOnClickListener(ShowMoreClickListener(4, vh))
                        val recycler = vh.recycler
                        // NewUsersAdapter gets the list, the signed-in user and a
                        // NewUserSelectedListener bound to this holder.
                        recycler.adapter = NewUsersAdapter(recycler.context, glide, t, user, NewUserSelectedListener(vh))
                        ranking.removeObserver(this)
                    }
                })
            }
            8 -> {
                val vh = holder as PopularityHolder
                vh.recycler.layoutManager = LinearLayoutManager(vh.recycler.context, LinearLayoutManager.HORIZONTAL, false)

                // Types 8, 9 and 10 differ only in the element type string passed to getMonthlyOpinions
                // and in the observer they use.
                val animeOpinions = OpinionsViewModel().getMonthlyOpinions("Anime", AppUtils.getCurrentYearMonthKey())
                animeOpinions.observe(vh.recycler.context as FragmentActivity, PopularityObserver(vh, vh.recycler, this))
            }
            11 -> {
                val vh = holder as PopularityApmaHolder
                vh.recycler.layoutManager = LinearLayoutManager(vh.recycler.context, LinearLayoutManager.HORIZONTAL, false)

                val viewModel = ItemsViewModel()
                var year = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }[Calendar.YEAR]
                val nowCalendar = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }
                // Previous month; January falls back to December of the year before
                val currentMonth = nowCalendar[Calendar.MONTH] - 1
                val month = if (currentMonth < 0) {
                    year--
                    11
                } else currentMonth
                // Months are 0-based, so in March of year Y the key is "Y|1", and in January it is
                // "(Y-1)|11".
                val monthKey = "$year|$month"

                // Only while liveItems is empty, this reads that month's Anime entries ordered by
                // cantidadMemorias and keeps the three largest. AnimeFavoritesListener fills the
                // view model and NewAnimeObserver renders it.
                if (viewModel.liveItems.value == null)
                    FirebaseDatabase.getInstance().getReference().child("Opiniones/Opiniones/CantidadOpiniones/Elementos")
                        .child("Meses").child(monthKey).child("Anime")
                        .orderByChild("cantidadMemorias").limitToLast(3).addListenerForSingleValueEvent(AnimeFavoritesListener(viewModel))

                val topViewed = viewModel.liveItems
                topViewed.observe(vh.recycler.context as FragmentActivity, NewAnimeObserver(vh, vh.recycler, this))
            }
            9 -> {
                val vh = holder as PopularityHolder
                vh.recycler.layoutManager = LinearLayoutManager(vh.recycler.context, LinearLayoutManager.HORIZONTAL, false)

                // getCurrentYearMonthKey ties these lists to the current month, unlike type 11,
                // which builds the previous month's key by hand.
                val mangaOpinions = OpinionsViewModel().getMonthlyOpinions("Manga", AppUtils.getCurrentYearMonthKey())
                mangaOpinions.observe(vh.recycler.context as FragmentActivity, PopularMangasObserver(vh, vh.recycler, this))
            }
            10 -> {
                val vh = holder as PopularityHolder
                vh.recycler.layoutManager = LinearLayoutManager(vh.recycler.context, LinearLayoutManager.HORIZONTAL, false)

                val movieOpinions = OpinionsViewModel().getMonthlyOpinions("Película", AppUtils.getCurrentYearMonthKey())
                movieOpinions.observe(vh.recycler.context as FragmentActivity, PopularesObserver(vh, vh.recycler, this))
            }
        }
    }

    /**
     * Holder shared by view types 8, 9 and 10 and by any type onCreateViewHolder does not list.
     */
    class PopularityHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val label: TextView = view.findViewById(R.id.tvLabelPopularidad)
        @JvmField val recycler: RecyclerView = view.findViewById(R.id.rvPopularidad)
    }

    /**
     * Memory row holder; as an inner class it can use the adapter's context in showRatingDialog.
     * The adapter and fragment fields both point to the same HomeFeedAdapter.
     */
    inner class MemoriesHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val adapter = this@HomeFeedAdapter
        @JvmField val fragment = this@HomeFeedAdapter

        /**
         * The plural resource picks its wording from likeCount, and a count of zero hides the view
         * entirely.
         */
        fun setLikeCount(context: Context, likeCount: Int) {
            if (likeCount == 0) {
                itemView.findViewById<TextView>(R.id.tvCantMeGusta).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvCantMeGusta).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvCantMeGusta).text = context
                    .resources.getQuantityString(R.plurals.me_gusta_contador, likeCount, likeCount)
            }
        }

        /**
         * Builds a new cancelable dialog without a title on each call, using the adapter's
         * context. The rating bars show the per-category scores, while the average is doubled and
         * formatted with one decimal as in the row.
         */
        fun showRatingDialog(item: MemoryItem) {
            val dialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(true)
                setContentView(R.layout.detalle_puntuacion_promedio)
            }
            dialog.findViewById<TextView>(R.id.tvNombreUsuario).text = item.nombreUsuario
            dialog.findViewById<TextView>(R.id.tvNombreElemento).text = item.nombreElemento
            val labelAnimacion: TextView = dialog.findViewById(R.id.labelAnimacion)
            val labelBandaSonora: TextView = dialog.findViewById(R.id.labelBandaSonora)
            val decimalFormat = DecimalFormat("#.#")
            dialog.findViewById<TextView>(R.id.tvCalifPromedio).text =
                decimalFormat.format(item.calificacionPromedio * 2)
            dialog.findViewById<RatingBar>(R.id.rbHistoria).rating = item.califHistoria
            dialog.findViewById<RatingBar>(R.id.rbPersonajes).rating = item.califPersonajes
            val rbAnimacion = dialog.findViewById<RatingBar>(R.id.rbAnimacion)
            // Null animation and soundtrack scores are shown as 1 star; for "Manga" items those
            // bars and their labels are hidden below.
            rbAnimacion.rating = item.califAnimacion ?: 1f
            dialog.findViewById<RatingBar>(R.id.rbDibujo).rating = item.califDibujo
            val rbBandaSonora = dialog.findViewById<RatingBar>(R.id.rbBandaSonora)
            rbBandaSonora.rating = item.califBandaSonora ?: 1f
            // Manga has no animation or soundtrack ratings
            if (item.tipoElemento == "Manga") {
                labelAnimacion.visibility = View.GONE
                labelBandaSonora.visibility = View.GONE
                rbAnimacion.visibility = View.GONE
                rbBandaSonora.visibility = View.GONE
            }
            dialog.show()
        }
    }

    /**
     * Holder for view type 11, whose recycler shows the previous month's Anime entries ranked by
     * cantidadMemorias.
     */
    class PopularityApmaHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val label: TextView = view.findViewById(R.id.tvLabelPopularidadAPMA)
        @JvmField val recycler: RecyclerView = view.findViewById(R.id.rvPopularidadAPMA)
    }

    /**
     * Promo rows look up their views by id on each bind, so this holder keeps no fields.
     */
    inner class PromoHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * homeFeedAdapter and adapter refer to the same outer adapter. label and showMoreButton are
     * made visible in onBindViewHolder once the users list arrives.
     */
    inner class NewUsersHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val homeFeedAdapter = this@HomeFeedAdapter
        @JvmField val adapter = this@HomeFeedAdapter
        @JvmField val label: TextView = view.findViewById(R.id.tvLabelNuevosUsuarios)
        @JvmField val showMoreButton: ImageView = view.findViewById(R.id.ivMostrarMasNuevosUsuarios)
        @JvmField val recycler: RecyclerView = view.findViewById(R.id.rvNuevosUsuarios)
    }

    /**
     * Holder for typeTop3Anual; its recycler is filled by TopYearAnimesObserver.
     */
    class PreviousYearTop3Holder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val title: TextView = view.findViewById(R.id.textView102)
        @JvmField val recycler: RecyclerView = view.findViewById(R.id.rvTop3AnimesAnyoAnterior)
        @JvmField val rankingCard: CardView = view.findViewById(R.id.cvVerResultadosAnyoAnterior)
    }

    /**
     * Holder for typeTop3Waifus; its recycler is filled by WaifuObserver.
     */
    inner class WaifuTop3Holder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val title: TextView = view.findViewById(R.id.textView126)
        @JvmField val recycler: RecyclerView = view.findViewById(R.id.rvTop3AnualWaifus)
    }

    /**
     * Holder for typeAnnualRanking; its views are found by id on each bind.
     */
    inner class AnnualRankingHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holder for view type 7; its title and subtitle are revealed by the ranking observer.
     */
    class PreviousSeasonTop3Holder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val title: TextView = view.findViewById(R.id.tvTop3AnimesTemporadaAnterior)
        @JvmField val subtitle: TextView = view.findViewById(R.id.tvSubtituloTop3AnimesTemporadaAnterior)
        @JvmField val recycler: RecyclerView = view.findViewById(R.id.rvTop3AnimesTemporadaAnterior)
    }

    /**
     * Holder for view type 6; the three images are filled by the ranking observer, and
     * rankingLayout takes the click.
     */
    class TopSeasonHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val top1Image: ImageView = view.findViewById(R.id.ivTop1AnimeTemporada)
        @JvmField val top2Image: ImageView = view.findViewById(R.id.ivTop2AnimeTemporada)
        @JvmField val top3Image: ImageView = view.findViewById(R.id.ivTop3AnimeTemporada)
        @JvmField val rankingLayout: ConstraintLayout = view.findViewById(R.id.clListItemRankingTemporada)
    }

    /**
     * Holder for typeSeasonAnimes; animesRecycler is filled through SeasonObserver.
     */
    class SeasonAnimesHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val label: TextView = view.findViewById(R.id.tvLabelAnimesTemporada)
        @JvmField val rankingCard: CardView = view.findViewById(R.id.cvIrRankingTemporada)
        @JvmField val showMoreButton: ImageView = view.findViewById(R.id.ivMostrarMasAnimesTemporada)
        @JvmField val animesRecycler: RecyclerView = view.findViewById(R.id.rvAnimesTemporada)
    }

    companion object {
        /**
         * The shared item list is lateinit, so reading it before any adapter is constructed throws
         * UninitializedPropertyAccessException, and each new adapter replaces it for all
         * instances.
         */
        lateinit var publicItems: ArrayList<Any>

        @JvmStatic
        fun openDetail(adapter: HomeFeedAdapter, type: Int, item: Any) {
            val context: Context
            val intent: Intent
            when (type) {
                1 -> {
                    DetalleAnimeActivity.origen = 2
                    DetalleAnimeActivity.anime = item as AnimeFb
                    context = adapter.context
                    intent = Intent(adapter.context, DetalleAnimeActivity::class.java)
                }

                2 -> {
                    DetalleMangaActivity.modoCarga = 1
                    DetalleMangaActivity.mangaSeleccionado = item as MangaFb
                    context = adapter.context
                    intent = Intent(adapter.context, DetalleMangaActivity::class.java)
                }

                3 -> {
                    DetallePeliculaCortoActivity.modo = 1
                    DetallePeliculaCortoActivity.elemento = item as ShortMovie
                    DetallePeliculaCortoActivity.difPC = if (type == 3) "Película" else "Corto"
                    context = adapter.context
                    intent = Intent(adapter.context, DetallePeliculaCortoActivity::class.java)
                }

                else -> {
                    val memoryItem = MemoryItem()
                    when (item as Int) {
                        1 -> memoryItem.tipoElemento = "Anime"
                        2 -> memoryItem.tipoElemento = "Manga"
                        3 -> memoryItem.tipoElemento = "Película"
                    }
                    adapter.onAction.invoke(4, memoryItem)
                    return
                }
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun userProfileClick(adapter: HomeFeedAdapter, uid: String) {
            // The public profile opens only when uid differs from the signed-in user's uid. With
            // no signed-in user the comparison is against null, so the profile always opens.
            if (adapter.user?.uid != uid) {
                DetallePerfilPublicoUsuarioActivity.perfilUid = uid
                adapter.context.startActivity(Intent(adapter.context, DetallePerfilPublicoUsuarioActivity::class.java))
            }
        }
    }

    /**
     * Maps an adapter position to the shared list by subtracting the header rows: 2 during the
     * winter break, 3 in the late-winter period, otherwise 1. Header positions must never reach
     * here, or the index becomes
     * negative.
     */
    fun getItem(position: Int): Any {
        // Example in late winter: position 3 reads publicItems[0], and the last position, size +
        // 2, reads publicItems[size - 1].
        return if (AppUtils.isWinterBreak())
            Companion.publicItems[position - 1 - 1]
        else if (AppUtils.isLateWinterPeriod())
            Companion.publicItems[position - 1 - 2]
        else
            Companion.publicItems[position - 1]
    }

}
