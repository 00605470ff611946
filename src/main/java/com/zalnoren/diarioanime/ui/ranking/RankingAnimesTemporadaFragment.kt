/*
 * Shows the community ranking screen for one anime season. The header holds the user's three best
 * and three worst picks, read from the local database, and the list below shows the season's votes
 * loaded through a view model. onViewCreated works out the season and year, sets the subtitle,
 * fills the six pick slots and the vote list, then wires the clicks. Tapping a slot may first show
 * a notice dialog, controlled by a shared preference, and then opens a bottom sheet whose anime
 * list comes from Firebase and goes to an observer for that rank. Views are found through a
 * per-view cache that is emptied when the view is destroyed.
 */
package com.zalnoren.diarioanime.ui.ranking

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.fragment.app.o_2 as Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.admin.callbacks.UiHelpers
import app.listeners.ListResultObserver
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.util.RankingRepository
import app.util.AppUtils
import app.ranking.listeners.TemporadaScrollListener
import app.ranking.listeners.RankingTemporadaObserver
import app.model.LoginUserInfoFb
import app.anime.SeasonAnimeListener
import app.anime.AnimePickerViewModel
import app.anime.RankingViewModel
import app.ui.AppUtils as UiAppUtils
import app.ui.list.SeasonRankingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat as ContextCompatUtil
import com.google.firebase.database.FirebaseDatabase

/**
 * Methods that reach views through findCachedView need the view created by onCreateView; before
 * that, or after onDestroyView, lookups return null and the !! calls throw.
 */
class RankingAnimesTemporadaFragment : Fragment() {

    companion object {
        /**
         * Starting value for both currentSeason and currentYear, kept until onViewCreated sets
         * real ones.
         */
        const val defaultSeasonCode = 0
    }



    /**
     * Assigned in onViewCreated before refreshRankingImages reads it, so that method cannot run
     * earlier.
     */
    lateinit var appDatabase: AppBaseDatos

    //Adapter
    lateinit var rankingAdapter: RankingRepository
    lateinit var votesSource : SeasonRankingAdapter

    /**
     * Season code as read by showSeasonTitle: 1 winter, 2 spring, 4 autumn, any other value
     * summer.
     */
    @JvmField
    var currentSeason = defaultSeasonCode
    @JvmField
    var currentYear = defaultSeasonCode

    // Cache para vistas frecuentemente accedidas
    val viewCache = mutableMapOf<Int, View>()

    // Variables para control de estado de UI
    @JvmField
    var topsExpanded = true
    /**
     * Both this flag and topsExpanded start true; while a flag is true, the next toggle click
     * reveals its section, and then the flag flips.
     */
    @JvmField
    var worstsExpanded = true

    // Variables para las posiciones
    @JvmField
    val topRank1 = 1
    /**
     * Together with topRank1, ranks 1 to 3 are best picks and 4 to 6 are worst picks. The same
     * number is the DAO key in refreshRankingImages and the tipo passed to showCommunityVoteDialog
     * and showBestWorstSheet.
     */
    @JvmField
    val topRank2 = 2
    @JvmField
    val topRank3 = 3
    @JvmField
    val worstRank1 = 4
    @JvmField
    val worstRank2 = 5
    @JvmField
    val worstRank3 = 6
    @JvmField
    val noRank = -1


    override fun onDestroyView() {
        super.onDestroyView()
        // Cached entries point into the destroyed hierarchy; clearing the cache makes lookups on
        // the next view start afresh instead of returning detached views.
        viewCache.clear()
    }


    override fun onStop() {
        // The action bar belongs to the activity, so the title set in onViewCreated is blanked
        // when this screen stops; the subtitle from showSeasonTitle is left as it is.
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.title = ""
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Must run before refreshRankingImages below, which reads appDatabase.
        appDatabase = AppBaseDatos.getInstance(requireContext())

        //Inicializamos el adapter
        rankingAdapter = RankingRepository()

        // Season and year both use the same two-week offset, so the pair describes one moment
        // rather than mixing two dates.
        currentSeason = UiAppUtils.getSeasonDaysAgo(14)
        currentYear = UiAppUtils.getYearOfTwoWeeksAgo()

        showSeasonTitle(currentSeason, currentYear)

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.ranking_de_la_comunidad)
        PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("prefCambiarImagen", false)

        //LLamadas
        refreshRankingImages(currentSeason, currentYear) // Carga las imagenes del ranking de comunidad si las hay
        // refreshRankingImages reads only local rows, while loadRanking starts an observed load
        // whose results reach the list through ListResultObserver.
        loadRanking(currentSeason, currentYear) //Carga el listado de votaciones de la temporada

        //Listeners
        findCachedView(R.id.ibtnInfoVotacionAnimesTemporada)!!.setOnClickListener {
            // The info buttons pass null, so the notice dialog always appears; accepting it only
            // stores the preference and opens no sheet.
            showCommunityVoteDialog(null)
        }

        findCachedView(R.id.ibtnInfoVotacionAnimesTemporada2)!!.setOnClickListener {
            showCommunityVoteDialog(null)
        }

        // Mostrar/Ocultar los layout de los mejores y peores animes
        findCachedView(R.id.clMejores)!!.setOnClickListener {
            // Each header toggles its own section and flag independently of the other.
            toggleBestsVisibility()
        }
        findCachedView(R.id.clPeores)!!.setOnClickListener {
            toggleWorstsVisibility()
        }


        // Top animes
        findCachedView(R.id.cvMejores1)!!.setOnClickListener {
            // Each slot passes its rank, which picks the sheet title and is handed to the observer
            // that fills the sheet.
            showCommunityVoteDialog(topRank1)
        }

        findCachedView(R.id.cvMejores2)!!.setOnClickListener {
            showCommunityVoteDialog(topRank2)
        }

        findCachedView(R.id.cvMejores3)!!.setOnClickListener {
            showCommunityVoteDialog(topRank3)
        }

        // Funcionalidad relacionada al click en cada imagen del peores layout
        findCachedView(R.id.cvPeores1)!!.setOnClickListener {
            showCommunityVoteDialog(worstRank1)
        }

        findCachedView(R.id.cvPeores2)!!.setOnClickListener {
            showCommunityVoteDialog(worstRank2)
        }

        findCachedView(R.id.cvPeores3)!!.setOnClickListener {
            showCommunityVoteDialog(worstRank3)
        }

        (findCachedView(R.id.rvVotacionAnimesTemporada) as RecyclerView).addOnScrollListener(TemporadaScrollListener(this))

        // Listener para el boton "Change Season"
        findCachedView(R.id.btnChangeSeason)!!.setOnClickListener {
            // Season selection is a separate bottom sheet shown on the activity's fragment manager
            // under its own TAG.
            val bottomSheet = ModalSeleccionVotacionComunidad()
            bottomSheet.show(requireActivity().supportFragmentManager, ModalSeleccionVotacionComunidad.TAG)
        }
    }


    /** findCachedView under the name the list observer uses. */
    fun findCachedViewById(viewId: Int): View? = findCachedView(viewId)

    // Find view by ID with caching
    fun findCachedView(viewId: Int): View? {
        // getOrPut stores the found view under its id. If the fragment has no view or the id is
        // absent, the non-local return exits with null before anything is stored, so a miss is
        // retried on the next call. Example: before onCreateView, findCachedView(R.id.clMejores)
        // returns null and the map stays empty.
        return viewCache.getOrPut(viewId) {
            view?.findViewById(viewId) ?: return null
        }
    }


    /**
     * Maps seasonCode to a localized season name and formats it with the year into the action bar
     * subtitle. Codes 1, 2 and 4 are matched explicitly; every other value, including 3 and the
     * default 0, gives summer.
     */
    fun showSeasonTitle(seasonCode: Int, year:Int) {
        // Primero obtenemos el contexto
        val context = requireContext()

        // Asignamos el título de la temporada según su código lo pasamos a la actividad
        val temporada = when (seasonCode) {
            1 -> context.getString(R.string.invierno)
            2 -> context.getString(R.string.primavera)
            4 -> context.getString(R.string.otono)
            else -> context.getString(R.string.verano)
        }

        (activity as AppCompatActivity).supportActionBar?.subtitle = getString(R.string.titulo_actionbar_ranking_por_temporada, temporada, year)
    }


    /**
     * Creates a new RankingViewModel on each call and passes year before season, in the reverse of
     * this method's parameter order, with the last argument fixed at 0. Observing with
     * viewLifecycleOwner ties the subscription to the view's lifecycle.
     */
    fun loadRanking(season: Int, year: Int) {
        val rankingViewModel = RankingViewModel()
        rankingViewModel.loadRanking(year, season, 0).observe(viewLifecycleOwner, ListResultObserver(3, this))

        (findCachedView(R.id.rvVotacionAnimesTemporada) as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
    }


    /**
     * tipo is a rank from 1 to 6 for the pick slots, or null for the info buttons.
     */
    fun showCommunityVoteDialog(tipo: Int?) {
        // Preferencias generales
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // The stored value 1 means the notice was accepted. With preference 0 and tipo 2 the
        // dialog shows; with 1 and tipo 2 the sheet opens directly; with 1 and null the dialog
        // still shows.
        if (sharedPref.getInt("prefAlertaVotacionUnicaComunidad", 0) == 1 && tipo != null) {
            showBestWorstSheet(tipo)
            return
        }

        val modal = Dialog(requireContext())
        modal.setCancelable(true)
        modal.setContentView(R.layout.modal_votacion_comunidad_unica)
        // Makes the window background transparent so only the inflated layout's own drawing is
        // visible.
        modal.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        val btnDeAcuerdo = modal.findViewById<ConstraintLayout>(R.id.clDeAcuerdoModalGenerico)

        // Only this accept button stores the preference. Closing the cancelable dialog any other
        // way leaves it at 0, so the notice returns on the next tap.
        btnDeAcuerdo!!.setOnClickListener {
            if (tipo != null) {
                showBestWorstSheet(tipo)
            }
            modal.dismiss()

            //Actualizamos las preferencias
            sharedPref.edit { putInt("prefAlertaVotacionUnicaComunidad", 1) }
        }
        modal.show()
    }


    /**
     * Builds and shows a bottom sheet for choosing the anime for one rank; the title, data source
     * and observer are set before show().
     */
    fun showBestWorstSheet(tipo: Int) {
        val bottomSheet = BottomSheetDialog(requireContext())
        bottomSheet.setContentView(R.layout.bsd_seleccion_mejor_peor_anime_temporada)

        val tvTitulo = bottomSheet.findViewById<TextView>(R.id.tvTituloBSDMejorPeorAnimeTemporada)
        val imgClose = bottomSheet.findViewById<ImageView>(R.id.ivCerrarBSDMejorPeorAnimeTemporada)
        val rv = bottomSheet.findViewById<RecyclerView>(R.id.rvBSDAnimesTemporada)

        // Ranks 1 to 5 each have a title; 6 and any unmatched value share the third-worst title.
        tvTitulo?.text = getString(when(tipo) {
            topRank1 -> R.string.titulo_bsd_primer_mejor
            topRank2 -> R.string.titulo_bsd_segundo_mejor
            topRank3 -> R.string.titulo_bsd_tercer_mejor
            worstRank1 -> R.string.titulo_bsd_peor_temporada
            worstRank2 -> R.string.titulo_bsd_segundo_peor_temporada
            else -> R.string.titulo_bsd_tercer_peror_temporada
        })

        // A new view model is created for each sheet, and its liveData feeds only this sheet's
        // observer.
        val animeListViewModel = AnimePickerViewModel()

        // Cargar los animes si aun no estan cargados
        if(animeListViewModel.liveData.value == null) {
            // Single-value read of the Animes path, ordered by fechaPrimerEmision and limited to
            // the first 40 children; SeasonAnimeListener gets the snapshot and is given the view
            // model.
            FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Animes", null, null, false)).orderByChild("fechaPrimerEmision").limitToFirst(40).addListenerForSingleValueEvent(SeasonAnimeListener(animeListViewModel))
        }

        // The observer gets the sheet, this fragment, the sheet's list and the rank being chosen.
        val sheetObserver = RankingTemporadaObserver(bottomSheet, this, rv, tipo, bottomSheet)
        animeListViewModel.liveData.observe(viewLifecycleOwner, sheetObserver)
        // With viewLifecycleOwner alone the observer would live until the view is destroyed;
        // removing it on dismiss ends it with the sheet, so closed sheets stop receiving updates.
        bottomSheet.setOnDismissListener { animeListViewModel.liveData.removeObserver(sheetObserver) }
        imgClose?.setOnClickListener { bottomSheet.dismiss() }
        bottomSheet.show()
    }


    /**
     * For each of the six ranks, looks up the stored pick for this season and year. A found row
     * hides the add icon and text, shows the image view and loads imagenUrl into it with Glide; a
     * missing row does the reverse. Every branch sets all three views, so calling it again for
     * another season fully resets the slots.
     */
    fun refreshRankingImages(season: Int, year: Int) {

        // Mejores
        val oldRankingTop1 = appDatabase.rankingDao().getRanking(topRank1, season, year)
        val oldRankingTop2 = appDatabase.rankingDao().getRanking(topRank2, season, year)
        val oldRankingTop3 = appDatabase.rankingDao().getRanking(topRank3, season, year)

        // Verificar los top
        if(oldRankingTop1 != null){
            // Cambiamos los View de este
            findCachedView(R.id.ivAgregarTop1)!!.visibility = View.GONE
            findCachedView(R.id.tvAgregarMejores1)!!.visibility = View.GONE
            findCachedView(R.id.ivMejores1)!!.visibility = View.VISIBLE

            // An empty RequestOptions adds no settings, so the load uses Glide's defaults.
            Glide.with(requireContext()).load(oldRankingTop1.imagenUrl).apply(RequestOptions()).into(findCachedView(R.id.ivMejores1) as ImageView)
        }else {
            // Cambiamos los View de este
            findCachedView(R.id.ivAgregarTop1)!!.visibility = View.VISIBLE
            findCachedView(R.id.tvAgregarMejores1)!!.visibility = View.VISIBLE
            findCachedView(R.id.ivMejores1)!!.visibility = View.GONE
        }

        if (oldRankingTop2 != null ){

            // Cambiamos los View de este
            findCachedView(R.id.ivAgregarTop2)!!.visibility = View.GONE
            findCachedView(R.id.tvAgregarMejores2)!!.visibility = View.GONE
            findCachedView(R.id.ivMejores2)!!.visibility = View.VISIBLE

            Glide.with(requireContext()).load(oldRankingTop2.imagenUrl).apply(RequestOptions()).into(findCachedView(R.id.ivMejores2) as ImageView)
        }else {
            // Cambiamos los View de este
            findCachedView(R.id.ivAgregarTop2)!!.visibility = View.VISIBLE
            findCachedView(R.id.tvAgregarMejores2)!!.visibility = View.VISIBLE
            findCachedView(R.id.ivMejores2)!!.visibility = View.GONE
        }

        if (oldRankingTop3 != null ) {

            // Cambiamos los View de este
            findCachedView(R.id.ivAgregarTop3)!!.visibility = View.GONE
            findCachedView(R.id.tvAgregarMejores3)!!.visibility = View.GONE
            findCachedView(R.id.ivMejores3)!!.visibility = View.VISIBLE

            Glide.with(requireContext()).load(oldRankingTop3.imagenUrl).apply(RequestOptions()).into(findCachedView(R.id.ivMejores3) as ImageView)
        }else {
            // Cambiamos los View de este
            findCachedView(R.id.ivAgregarTop3)!!.visibility = View.VISIBLE
            findCachedView(R.id.tvAgregarMejores3)!!.visibility = View.VISIBLE
            findCachedView(R.id.ivMejores3)!!.visibility = View.GONE
        }

        // Peores
        val oldRankingWorst1 = appDatabase.rankingDao().getRanking(worstRank1, season, year)
        val oldRankingWorst2 = appDatabase.rankingDao().getRanking(worstRank2, season, year)
        val oldRankingWorst3 = appDatabase.rankingDao().getRanking(worstRank3, season, year)

        // Verificar los worst
        if(oldRankingWorst1 != null){
            findCachedView(R.id.ivAgregarPeor1)!!.visibility = View.GONE
            findCachedView(R.id.tvAgregarPeores1)!!.visibility = View.GONE
            findCachedView(R.id.ivPeores1)!!.visibility = View.VISIBLE

            Glide.with(requireContext()).load(oldRankingWorst1.imagenUrl).apply(RequestOptions()).into(findCachedView(R.id.ivPeores1) as ImageView)

        }else {
            findCachedView(R.id.ivAgregarPeor1)!!.visibility = View.VISIBLE
            findCachedView(R.id.tvAgregarPeores1)!!.visibility = View.VISIBLE
            findCachedView(R.id.ivPeores1)!!.visibility = View.GONE

        }

        if (oldRankingWorst2 != null ){
            findCachedView(R.id.ivAgregarPeor2)!!.visibility = View.GONE
            findCachedView(R.id.tvAgregarPeores2)!!.visibility = View.GONE
            findCachedView(R.id.ivPeores2)!!.visibility = View.VISIBLE

            Glide.with(requireContext()).load(oldRankingWorst2.imagenUrl).apply(RequestOptions()).into(findCachedView(R.id.ivPeores2) as ImageView)
        }else {
            findCachedView(R.id.ivAgregarPeor2)!!.visibility = View.VISIBLE
            findCachedView(R.id.tvAgregarPeores2)!!.visibility = View.VISIBLE
            findCachedView(R.id.ivPeores2)!!.visibility = View.GONE

        }

        if (oldRankingWorst3 != null ) {
            findCachedView(R.id.ivAgregarPeor3)!!.visibility = View.GONE
            findCachedView(R.id.tvAgregarPeores3)!!.visibility = View.GONE
            findCachedView(R.id.ivPeores3)!!.visibility = View.VISIBLE

            Glide.with(requireContext()).load(oldRankingWorst3.imagenUrl).apply(RequestOptions()).into(findCachedView(R.id.ivPeores3) as ImageView)
        }else {
            findCachedView(R.id.ivAgregarPeor3)!!.visibility = View.VISIBLE
            findCachedView(R.id.tvAgregarPeores3)!!.visibility = View.VISIBLE
            findCachedView(R.id.ivPeores3)!!.visibility = View.GONE
        }
    }


    //Cargar la informacion del usuario
    fun getStoredUserId(): String? {
        // Reads the user JSON from the private user preferences, with an empty string as the
        // default when nothing is stored.
        val sharedPref = requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        val userJson = sharedPref.getString("USER_INFO", "")
        val loginUserInfoFb = UiHelpers.convertirString_A_Clase(LoginUserInfoFb::class.java, userJson)
        // Returns null when the converter yields no object; otherwise returns that object's uid.
        return loginUserInfoFb?.uid
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.listado_ranking_anime_temporada, container, false)
    }


    /**
     * While topsExpanded is true, a click shows clOcultarMostrarMejores with the up icon;
     * otherwise it hides the section with the down icon. The flag then flips, so starting from
     * true the first click shows and the second hides.
     */
    fun toggleBestsVisibility() {
        if (topsExpanded) {
            (findCachedView(R.id.ivMostrarOcultarMejores) as ImageView).setImageDrawable(
                ContextCompatUtil.getDrawable(requireContext(), R.drawable.ic_up_selecting)
            )
            findCachedView(R.id.clOcultarMostrarMejores)!!.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.ivMostrarOcultarMejores) as ImageView).setImageDrawable(
                ContextCompatUtil.getDrawable(requireContext(), R.drawable.ic_down_selecting)
            )
            findCachedView(R.id.clOcultarMostrarMejores)!!.visibility = View.GONE
        }
        topsExpanded = !topsExpanded
    }


    /**
     * Same toggle for the worst section, with its own flag, icon and container.
     */
    fun toggleWorstsVisibility() {
        if (worstsExpanded) {
            (findCachedView(R.id.ivMostrarOcultarPeores) as ImageView).setImageDrawable(
                ContextCompatUtil.getDrawable(requireContext(), R.drawable.ic_up_selecting)
            )
            findCachedView(R.id.clOcultarMostrarPeores)!!.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.ivMostrarOcultarPeores) as ImageView).setImageDrawable(
                ContextCompatUtil.getDrawable(requireContext(), R.drawable.ic_down_selecting)
            )
            findCachedView(R.id.clOcultarMostrarPeores)!!.visibility = View.GONE
        }
        worstsExpanded = !worstsExpanded
    }


}
