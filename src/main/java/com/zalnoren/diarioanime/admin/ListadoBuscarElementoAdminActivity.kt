/*
 * Admin screen that lists and searches animes, mangas, films, shorts, authors, directors or
 * studios, picked by the shared listType. onCreate wires the filter chips and swipe refresh, and
 * onResume either reapplies the stored filter (types 9–11) or reloads directly, then reads the
 * saved scroll position from the "ADMIN_DATA" preferences. refreshList picks a loader per type;
 * each observes LiveData, fills rvSearchAdmin, stops the progress and refresh indicators and calls
 * scrollToSavedPosition. For types 9 and 10 a 10-second coroutine shows the empty-data alert
 * unless the arriving data cancels it first. onPause stores the filter and first visible position,
 * and onDestroy cancels the coroutine job and detaches the database listener.
 */
package com.zalnoren.diarioanime.admin

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Filterable
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.adapter.AnimeInfoListAdapter
import app.ui.adapter.MangaInfoListAdapter
import app.ui.adapter.PersonListAdapter
import app.ui.adapter.ShortFilmInfoListAdapter
import app.ui.adapter.StudioListAdapter

import app.listeners.ElementosViewModel
import app.listeners.SnapshotHandler

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.gson.Gson

import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos


import app.model2.DirectorAuthor
import app.model2.Studio

import app.model.AdminRecyclerPosition

import app.admin.callbacks.UiHelpers

import app.ui.AppUtils as AppUtilsOd
import app.ui.SetVisibilityRunnable

import app.util.AppUtils

import app.anime.AuthorsViewModel
import app.anime.MangasByEstadoViewModel
import app.anime.ShortsListViewModel
import app.anime.StudyListViewModel as StudioListViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.floor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide

/**
 * Screen state lives in views looked up by id, the adapter fields, filterId and savedPosition, and
 * every loader writes its result to rvSearchAdmin.
 */
class ListadoBuscarElementoAdminActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every instance in the process and read before each load: 6/14 directors, 7/15
         * authors, 9 animes, 10 mangas, 11 films, 13 shorts, and anything else falls through to
         * studios.
         */
        @JvmField var listType = 1
    }

    /**
     * One adapter field per list kind; the loader for the current listType assigns its own field
     * and sets it on rvSearchAdmin, leaving the others untouched.
     */
    @JvmField var adapterBase: AnimeInfoListAdapter? = null
    @JvmField var adapterHelper: MangaInfoListAdapter? = null
    @JvmField var layoutHelper: ShortFilmInfoListAdapter? = null
    @JvmField var dataHelper: StudioListAdapter? = null
    @JvmField var adapter: PersonListAdapter? = null


    /**
     * 0 means no filter, 1 to 6 map to the chips in onCreate order (Emision, Finalizado,
     * Proximamente, SinContenido, SinDemografia, MisMemorias); saved in onPause for types 9–11.
     */
    private var filterId: Int = 0

    /**
     * Kept so the anime child listener can be detached before a new query is attached and when the
     * activity is destroyed.
     */
    private var animeQuery: Query? = null
    private var animeListener: ChildEventListener? = null

    /**
     * A SupervisorJob parent, so one failing child does not cancel the others; replaced by
     * startTimerToShowEmtyDataAlert once it has been cancelled.
     */
    @JvmField var job = SupervisorJob()
    private val coroutineExceptionHandler = CoroutineErrorHandler()
    /**
     * Runs on the main dispatcher so the timer coroutine can touch views directly; a var because
     * it is rebuilt together with job.
     */
    private var scope = CoroutineScope(Dispatchers.Main + job + coroutineExceptionHandler)

    /**
     * Origin is the listType the position was recorded for; defaults to (9, 0) until onResume
     * reads the stored value.
     */
    private var savedPosition: AdminRecyclerPosition = AdminRecyclerPosition(9, 0)
    @JvmField var nameKey = "nombreElemento"
    @JvmField var imageUriKey = "UriImagen"

    /**
     * Registered under the CoroutineExceptionHandler key, so uncaught exceptions from coroutines
     * in scope land here and are printed instead of reaching the thread's default handler.
     */
    class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            GlobalScope.launch { println("Caught $exception") }
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.listado_buscar_elemento_admin)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Chip ids 1–6 must match index + 1 in filterOnClick's filtersArray, and canToggle lets a
        // second tap on the active chip clear it.
        ibtnCancelarFiltros.setOnClickListener { clearFilters() }
        tvFiltroEmision.setOnClickListener { filterOnClick(1, true) }
        tvFiltroFinalizado.setOnClickListener { filterOnClick(2, true) }
        tvFiltroProximamente.setOnClickListener { filterOnClick(3, true) }
        tvFiltroSinContenido.setOnClickListener { filterOnClick(4, true) }
        tvFiltroSinDemografia.setOnClickListener { filterOnClick(5, true) }
        tvFiltroMisMemorias.setOnClickListener { filterOnClick(6, true) }

        // Reapplies the current filter with canToggle false, so a refresh never clears the active
        // chip, and filterOnClick's adapter reset forces a fresh adapter.
        swipeRefresh.setOnRefreshListener {
            filterOnClick(filterId, false)
        }

        // Types 6/14 and 7/15 share titles; any value not listed, such as 8 or 16, is titled as
        // the studio list.
        supportActionBar?.title = getString(
            when (listType) {
                6 -> R.string.listado_de_directores
                14 -> R.string.listado_de_directores
                7 -> R.string.listado_de_autores
                15 -> R.string.listado_de_autores
                9 -> R.string.listado_de_animes
                10 -> R.string.listado_de_mangas
                11 -> R.string.listado_de_peliculas
                13 -> R.string.listado_cortos
                else -> R.string.listado_de_estudios
            }
        )

        //Visibilidad Filters
        if (listType == 9 || listType == 10 || listType == 11 || listType == 13) {
            // The filter chip row is shown only for anime, manga, film and short lists; other
            // types keep the layout's own visibility.
            android.view.View.VISIBLE.also { hsvLookForItemsFilter.visibility = it }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val searchView = (menu?.findItem(R.id.miSearch)?.actionView) as SearchView

        // Manga gets its own hint, anime, film and short share one, and everything else uses the
        // default.
        val nombreHint = when (listType) {
            10 -> R.string.hint_search_view_manga
            9, 11, 13 -> R.string.hint_search_view
            else -> R.string.hint_searh_view_default
        }

        searchView.queryHint = getString(nombreHint)
        // Keyboard shows a Done action; filtering already happens on every text change, so
        // submission has nothing to trigger.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves submission to the SearchView's default handling.
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            // Text is passed to the current adapter's Filter only when that adapter implements
            // Filterable; for anime lists the filter controls are disabled while text is present
            // and re-enabled when it is cleared.
            override fun onQueryTextChange(p0: String?): Boolean {
                (rvSearchAdmin.adapter as? Filterable)?.filter?.filter(p0)

                if (listType == 9) {
                    setFiltersEnabled(p0.isNullOrEmpty())
                }

                return false
            }
        })

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        when (listType) {
            // filterOnClick reaches refreshList on every branch (0 via clearFilters), so a stored
            // filter of 0 just reloads unfiltered; other types drop the adapter so their loader
            // builds a new one.
            9, 10, 11 -> {
                val sp = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
                val filter = sp.getInt("FILTER", 0)
                filterOnClick(filter, false)
            }
            else -> {
                rvSearchAdmin.adapter = null
                refreshList()
            }
        }

        val sp = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
        val json = sp.getString("RV_ADMIN_POSITION", "")
        // Read after the load has started; observers that fire later scroll with this value, which
        // falls back to (9, 0) when the helper yields null.
        savedPosition = UiHelpers.newInstanceOf(AdminRecyclerPosition::class.java, json) as AdminRecyclerPosition? ?: AdminRecyclerPosition(9, 0)
    }

    override fun onPause() {
        super.onPause()

        // Only these types store a filter, matching the restore in onResume.
        when (listType) {
            9, 10, 11 -> {
                //SAVING LAST FILTER
                val filter = filterId
                val sp = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
                val edit = sp.edit()
                edit.putInt("FILTER", filter)
                edit.apply()
            }
        }

        //SAVING LAST POSITION
        val layoutManager = (rvSearchAdmin.layoutManager as GridLayoutManager)
        // Stored together with listType so scrollToSavedPosition only restores it for the same
        // list; the cast holds because onResume always ends in refreshList, which installs a
        // GridLayoutManager.
        val position = layoutManager.findFirstVisibleItemPosition()

        val adminRecyclerPosition = AdminRecyclerPosition(listType, position)
        val sp = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("RV_ADMIN_POSITION", Gson().toJson(adminRecyclerPosition))
        edit.apply()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the job stops a pending empty-data timer before the views go away.
        job.cancel()
        removeAnimeListener()
    }

    /**
     * Detaches the current child listener from its query, then clears both so a later call does
     * nothing.
     */
    private fun removeAnimeListener() {
        animeListener?.let { animeQuery?.removeEventListener(it) }
        animeListener = null
        animeQuery = null
    }

    override fun finish() {
        super.finish()

        //Hide keyboard
        var view = currentFocus
        // With nothing focused, a new View stands in so there is always a view to take a window
        // token from.
        if (view == null) {
            view = View(this)
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action-bar up arrow behaves like back; true is returned for every item,
            // consuming all selections.
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    //------------------------------------------------------------ FILTER ---------------------------------------------------------------------------------------

    private fun clearFilters() {
        tvFiltroEmision.setBackgroundResource(R.drawable.bg_tv_rounded)
        tvFiltroFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)
        tvFiltroProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)
        tvFiltroSinContenido.setBackgroundResource(R.drawable.bg_tv_rounded)
        tvFiltroSinDemografia.setBackgroundResource(R.drawable.bg_tv_rounded)
        tvFiltroMisMemorias.setBackgroundResource(R.drawable.bg_tv_rounded)

        tvFiltroEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
        tvFiltroFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
        tvFiltroProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
        tvFiltroSinContenido.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
        tvFiltroSinDemografia.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
        tvFiltroMisMemorias.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
        // Reset before refreshList so the anime query is built unfiltered.
        filterId = 0
        refreshList()
    }

    /** Selects the given filter; when [canToggle] is set, selecting the active filter clears it */
    fun filterOnClick(newFilterId: Int, canToggle: Boolean) {
        // Loaders build an adapter only when none is set, so clearing it makes the next result
        // create a new one instead of reusing stale data.
        rvSearchAdmin.adapter = null
        val filtersArray = listOf(tvFiltroEmision, tvFiltroFinalizado, tvFiltroProximamente, tvFiltroSinContenido, tvFiltroSinDemografia, tvFiltroMisMemorias)

        when (newFilterId) {
            // Example: tapping Finalizado sets filterId 2; tapping it again with canToggle true
            // finds 2 == 2 and clears all filters.
            0 -> clearFilters()
            1, 2, 3, 4, 5, 6 -> {
                //Check if UnFilter
                if (filterId == newFilterId && canToggle) {
                    clearFilters()
                    return
                }

                // Index i is zero-based, so chip id 3 (Proximamente) sits at index 2 and is the
                // only one highlighted.
                filtersArray.forEachIndexed { i, aux ->
                    when (i + 1 == newFilterId) {
                        true -> aux.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)
                        else -> aux.setBackgroundResource(R.drawable.bg_tv_rounded)
                    }
                }

                filtersArray.forEachIndexed { i, aux ->
                    when (i + 1 == newFilterId) {
                        true -> aux.setTextColor(ContextCompat.getColor(this, R.color.white))
                        else -> aux.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                    }
                }

                filterId = newFilterId
                refreshList()
            }
            else -> refreshList()
        }

        Log.e("filterOnClick: filterId", filterId.toString())
    }

    //------------------------------------------------------------ REFRESH DATA ---------------------------------------------------------------------------------------

    fun refreshList() {
        // Hidden again by the loader's observer, the offline check or the empty-data timer.
        pbSearchAdmin.animateProgress(true)

        when (listType) {
            9 -> {
                if (!showNoInternetIfOffline()) {

                    //Empty data time monitor
                    startTimerToShowEmtyDataAlert()

                    // The query is attached only while the LiveData holds no value;
                    // SnapshotHandler receives the model, the filterId and the local database
                    // instance.
                    val model = ElementosViewModel()
                    val buscarTemporadaData = model.elementosLiveData
                    if (buscarTemporadaData.value == null) {

                        //Define query
                        val animesListRef = AppBaseDatos.getInstance(this)
                        // Drops the previous listener so an earlier query stops feeding the model
                        // before the new one is attached.
                        removeAnimeListener()
                        // Filters 1–3 are matched on "estado" by the database, e.g. filterId 2
                        // queries equalTo(2.0); 0, 4, 5 and 6 fetch the whole path and leave the
                        // filterId to SnapshotHandler.
                        animeQuery = when (filterId == 0 || filterId == 4 || filterId == 5 || filterId == 6) {
                            false -> FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Animes", null, null, false))
                                .orderByChild("estado").equalTo(filterId.toDouble())
                            else -> FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Animes", null, null, false))
                        }
                        animeListener = animeQuery?.addChildEventListener(SnapshotHandler(model, filterId, animesListRef))
                    }

                    //Establecer lista
                    model.elementosLiveData.observe(this, Observer { dataLiveDataList ->
                        if (rvSearchAdmin.adapter == null) {
                            // Created only on the first emission after the adapter was cleared;
                            // later emissions keep the existing adapter.
                            adapterBase = AnimeInfoListAdapter(this, Glide.with(this), dataLiveDataList, BuscarElementoResultCallback(this))

                            rvSearchAdmin.adapter = adapterBase

                        }

                        // cancelChildren stops the 10-second timer so the empty alert does not
                        // appear after data has arrived.
                        pbSearchAdmin.animateProgress(false); scope.coroutineContext.cancelChildren(); swipeRefresh.isRefreshing = false
                        scrollToSavedPosition()
                    })
                }

            }
            10 -> {
                if (!showNoInternetIfOffline()) {

                    //Empty data time monitor
                    startTimerToShowEmtyDataAlert()

                    // An empty manga list shows the alert at once and cancels the timer instead of
                    // waiting for it.
                    MangasByEstadoViewModel().loadMangasByEstado(filterId).observe(this, Observer { mangaList ->
                        when (mangaList.isEmpty()) {
                            true -> {
                                pbSearchAdmin.animateProgress(false)
                                clAlerta.animateLayout(true); scope.coroutineContext.cancelChildren(); swipeRefresh.isRefreshing = false
                            }
                            else -> {
                                if (rvSearchAdmin.adapter == null) {
                                    //--Recycler View Adapter--
                                    adapterHelper = MangaInfoListAdapter(this, Glide.with(this), mangaList, BuscarElementoResultCallback(this))
                                    rvSearchAdmin.adapter = adapterHelper
                                }

                                // Redraws whether the adapter was just created or reused from an
                                // earlier emission.
                                rvSearchAdmin.adapter!!.notifyDataSetChanged()

                                pbSearchAdmin.animateProgress(false)
                                scope.coroutineContext.cancelChildren()
                                swipeRefresh.isRefreshing = false


                            }
                        }

                        scrollToSavedPosition()

                    })
                }

            }
            // Films and shorts share one loader, which passes listType on to the view model.
            11 -> {
                loadStudios()
            }

            //---------------------------------------------------------------------------------------
            13 -> {
                loadStudios()

            }

            //---------------------------------------------------------------------------------------
            6, 7, 14, 15 -> {
                // Director and author types share one loader; it chooses the label from listType.
                loadAuthors()

            }

            //---------------------------------------------------------------------------------------
            else -> {
                if (!showNoInternetIfOffline()) {

                    // The studio observer removes itself after the first value, so each refresh
                    // shows a single snapshot; this branch neither starts nor cancels the timer.
                    val studiosData = StudioListViewModel().loadStudies()
                    studiosData.observe(this, object : Observer<ArrayList<Studio>> {
                        override fun onChanged(data: ArrayList<Studio>) {
                            when (data.isEmpty()) {
                                true -> {
                                    pbSearchAdmin.animateProgress(false)
                                    clAlerta.animateLayout(true); swipeRefresh.isRefreshing = false
                                }
                                else -> {
                                    if (rvSearchAdmin.adapter == null) {
                                        //--Recycler View Adapter--
                                        dataHelper = StudioListAdapter(this@ListadoBuscarElementoAdminActivity, Glide.with(this@ListadoBuscarElementoAdminActivity), data, BuscarElementoResultCallback(this@ListadoBuscarElementoAdminActivity))
                                        rvSearchAdmin.adapter = dataHelper
                                    }

                                    dataHelper!!.notifyDataSetChanged(); pbSearchAdmin.animateProgress(false);
                                    swipeRefresh.isRefreshing = false
                                }
                            }

                            studiosData.removeObserver(this)

                            scrollToSavedPosition()
                        }
                    })
                }
            }
        }

        //--------------------------------------------------------------------------------------------------------------------------------------------
        rvSearchAdmin.layoutManager = GridLayoutManager(
            applicationContext, when (listType) {
                // Columns = floor(screen width px / (cell dp × density)); e.g. 1080 px at density
                // 3 gives floor(1080 / 480) = 2 with 160 dp cells and floor(1080 / 360) = 3 with
                // 120 dp cells.
                8, 16 -> floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / (160 * Resources.getSystem().displayMetrics.density).toDouble()).toInt()
                else -> floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / (120 * Resources.getSystem().displayMetrics.density).toDouble()).toInt()
            }
        )
    }

    //---------------------------------------------------------------------------------------

    private fun loadStudios() {
        // Offline: the alert is already shown by the check, so nothing is loaded.
        if (showNoInternetIfOffline()) return

        ShortsListViewModel().loadShows(listType).observe(this, Observer { studiosList ->

            when (studiosList.isNullOrEmpty()) {
                true -> {
                    pbSearchAdmin.animateProgress(false)
                    clAlerta.animateLayout(true); swipeRefresh.isRefreshing = false
                }
                else -> {
                    if (rvSearchAdmin.adapter == null) {
                        // Both films and shorts pass the same fixed label to the adapter.
                        layoutHelper = ShortFilmInfoListAdapter(this@ListadoBuscarElementoAdminActivity, Glide.with(this@ListadoBuscarElementoAdminActivity), "Película", studiosList, BuscarElementoResultCallback(this@ListadoBuscarElementoAdminActivity))

                        rvSearchAdmin.adapter = layoutHelper

                    }

                    rvSearchAdmin.adapter!!.notifyDataSetChanged(); pbSearchAdmin.animateProgress(false);
                    swipeRefresh.isRefreshing = false

                }
            }

            scrollToSavedPosition()

        })
    }

    //---------------------------------------------------------------------------------------

    private fun loadAuthors() {
        if (showNoInternetIfOffline()) return

        // Types 6 and 14 label entries "Director", the others "Autor".
        val filter = when (listType) {
            6, 14 -> "Director"
            else -> "Autor"
        }

        val registrosData = AuthorsViewModel().loadAuthors(listType)
        registrosData.observe(this, object : Observer<ArrayList<DirectorAuthor>> {
            // Unlike the other loaders, the adapter is replaced on every delivery without checking
            // for an existing one; the observer then removes itself, so only the first value is
            // used.
            override fun onChanged(registros: ArrayList<DirectorAuthor>) {

                //--Recycler View Adapter--
                adapter = PersonListAdapter(this@ListadoBuscarElementoAdminActivity, Glide.with(this@ListadoBuscarElementoAdminActivity), registros, filter,
                        BuscarElementoResultCallback(this@ListadoBuscarElementoAdminActivity)
                    )

                //Asignar gridView de rvSearch de authors
                rvSearchAdmin.adapter = adapter

                pbSearchAdmin.animateProgress(false)
                swipeRefresh.isRefreshing = false

                registrosData.removeObserver(this)

                scrollToSavedPosition()
            }
        })
    }

    fun scrollToSavedPosition() {
        // Elvis binds tighter than >=, so a missing adapter counts as 0 items. Example: saved (10,
        // 40) with 50 mangas scrolls to 40; the same value on listType 9 does nothing.
        if (savedPosition.origin == listType && rvSearchAdmin.adapter?.itemCount ?: 0 >= savedPosition.position) {
            rvSearchAdmin.run {
                scrollToPosition(savedPosition.position)
            }
        }
    }

    //-------------------------------------------//
    //------------- Filtros Animes --------------//
    //-------------------------------------------//

    fun setFiltersEnabled(value: Boolean) {
        // Toggles the cancel button and the first three chips only; the other chips keep their
        // state.
        ibtnCancelarFiltros.isEnabled = value
        tvFiltroEmision.isEnabled = value
        tvFiltroFinalizado.isEnabled = value
        tvFiltroProximamente.isEnabled = value
    }

    //----------------------------------------------------------- ::: ----------------------------------------------------------//

    private fun showNoInternetIfOffline(): Boolean {
        // Returns true when offline after setting the no-connection image and text, showing the
        // alert and hiding progress; online it hides the alert and returns false, and callers load
        // only then.
        when (AppUtilsOd.isNetworkAvailable(this)) {
            false -> {
                //Show no conexion
                ivAlerta.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_sin_conexion))
                tvAlerta.text = getString(R.string.conexion_inactiva_internet)

                clAlerta.animateLayout(true)
                pbSearchAdmin.animateProgress(false)

                return true
            }

            else -> { clAlerta.animateLayout(false); return false }
        }
    }

    // Fades the progress bar in or out
    fun ProgressBar.animateProgress(show: Boolean) {
        // Skips the animation when already in the target state: GONE and asked to hide, or VISIBLE
        // and asked to show; INVISIBLE always animates.
        if ((visibility != View.GONE || show) && (visibility != View.VISIBLE || !show)) {
            if (show) {
                // A fade-in starts from transparent; a fade-out starts from the current alpha.
                alpha = 0f
            }
            visibility = View.VISIBLE
            // After 200 ms SetVisibilityRunnable receives the view and the target state.
            animate().alpha(if (show) 1f else 0f).setDuration(200L).withEndAction(SetVisibilityRunnable(this, show))
        }
    }

    // Fades the layout in or out
    fun ConstraintLayout.animateLayout(show: Boolean) {
        // Same state check and 200 ms fade as animateProgress, applied to the alert layout.
        if ((visibility != View.GONE || show) && (visibility != View.VISIBLE || !show)) {
            if (show) {
                alpha = 0f
            }
            visibility = View.VISIBLE
            animate().alpha(if (show) 1f else 0f).setDuration(200L).withEndAction(SetVisibilityRunnable(this, show))
        }
    }

    // The names the list's result observers and filter listeners use for the members above
    fun applyFilter(newFilterId: Int, canToggle: Boolean) = filterOnClick(newFilterId, canToggle)

    /**
     * Same behaviour as filterOnClick, including the toggle rule.
     */
    fun loadElements(newFilterId: Int, canToggle: Boolean) = filterOnClick(newFilterId, canToggle)

    fun mostrarProgreso(progressBar: ProgressBar, show: Boolean) = progressBar.animateProgress(show)

    fun onResultsLoaded() = scrollToSavedPosition()

    fun animateVisibility(layout: ConstraintLayout, show: Boolean) = layout.animateLayout(show)

    /**
     * These three lookups all resolve to findViewById and return null when no view has that id.
     */
    fun getCachedView(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun buscarVista(id: Int): View? = findViewById(id)

    /** Empty data time monitor */
    private fun startTimerToShowEmtyDataAlert() {
        // A cancelled job cannot start children, so after cancellation a new job and scope are
        // built before launching.
        when (job.isCancelled) {
            true -> {
                job = SupervisorJob()
                scope = CoroutineScope(Dispatchers.Main + job + coroutineExceptionHandler)
            }
            false -> {}
        }

        // Example: manga data at 3 s cancels this through cancelChildren; with no data by 10 s,
        // progress is hidden and the alert shown.
        scope.launch {
            delay(10_000)
            pbSearchAdmin.animateProgress(false)
            clAlerta.animateLayout(true)
        }
    }
}
