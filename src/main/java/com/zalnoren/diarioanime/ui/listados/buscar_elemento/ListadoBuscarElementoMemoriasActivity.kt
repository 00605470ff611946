/*
 * Shows one grid list of anime, manga, movies or shorts, picked by the static listType, with
 * status filters, pull-to-refresh, a search box and an alert panel. onCreate sets up the ad banner
 * by user role, wires the filter chips and the refresh gesture to loadData, and then calls
 * loadData. loadData checks the network, subscribes to the matching view model's LiveData, and
 * sets the title and the grid's column count. Anime and manga also start a 10-second alert timer
 * that runs on the shared job and scope, which onDestroy cancels. filterType is state that
 * onFilterClick writes and loadData reads, and listType has to be set before the activity is
 * created.
 */
package com.zalnoren.diarioanime.ui.listados.buscar_elemento

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import kotlinx.coroutines.delay
import app.util.AppUtils
import app.ui.AppUtils as NetworkUtils
import app.ui.SetVisibilityRunnable
import app.ui.adapter.AnimeInfoListAdapter
import app.ui.adapter.MangaInfoListAdapter
import app.ui.adapter.ShortFilmInfoListAdapter
import app.anime.AnimeDbViewModel
import app.anime.MangaSearchViewModel
import app.anime.MoviesViewModel
import app.model2.ShortMovie as MovieFb
import app.detail.listeners.RegistrosLiveDataObserver
import listados.buscar_elemento.callbacks.BuscarElementoMemoriasQueryListener
import listados.buscar_elemento.callbacks.MemoriasListObserver
import listados.buscar_elemento.callbacks.PeliculaSortComparator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide

/**
 * Every list and filter change goes back through loadData, so clearing the RecyclerView adapter
 * before calling it empties the grid while the new data loads.
 */
class ListadoBuscarElementoMemoriasActivity: AppCompatActivity() {

    lateinit var gridAdapterOne: AnimeInfoListAdapter
    lateinit var gridAdapterTwo: MangaInfoListAdapter
    /**
     * Replaced with a new adapter each time the movie or short LiveData emits in loadMovies.
     */
    lateinit var adapter: ShortFilmInfoListAdapter
    /**
     * Cancelled in onDestroy and rebuilt by startEmptyDataTimer, because a cancelled Job cannot
     * start new children.
     */
    var job = Job()
    /**
     * Passed into scope so that an uncaught failure in the timer coroutine is printed instead of
     * crashing the app.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        GlobalScope.launch {
            println("Caught $exception")
        }
    }
    /**
     * Runs on the main dispatcher, so coroutines launched here can touch views directly.
     */
    var scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)
    /**
     * 0 means no filter and 1 to 3 match the emission, finished and upcoming chips; it is only
     * passed to the anime and manga queries.
     */
    var filterType = 0

    companion object {
        /**
         * A static field shared by every instance and read by loadData, onPrepareOptionsMenu and
         * the request button; for example, the default 1 falls to the else branches, so it loads
         * shorts.
         */
        @JvmField var listType: Int = 1
    }

    /**
     * The progress bar is shown first, and each branch either hides it or leaves that to its
     * observer, the offline check or the timer.
     */
    fun loadData() {
        showProgress(true)

        val title: String
        when (listType) {
            17 -> {
                title = getString(R.string.listado_de_animes)

                // When there is no network, the offline alert is already shown and the query and
                // timer are skipped; the filter strip is still revealed.
                if (!showOfflineAlertIfNoNetwork()){
                    startEmptyDataTimer()
                    
                    val viewModel = AnimeDbViewModel()
                    
                    // Each call builds a fresh view model and a new observer on the activity's
                    // lifecycle.
                    viewModel.getRegistros(filterType, AppBaseDatos.getDatabase(this)).observe(this,
                        RegistrosLiveDataObserver(
                        1, this))
                }

                val hsvLookForItemsFilter: HorizontalScrollView = findViewById(R.id.hsvLookForItemsFilter)

                hsvLookForItemsFilter.visibility = View.VISIBLE
            }
            // Same flow as the anime branch, but the observer is also given the view model's live
            // item list.
            18 -> {
                title = getString(R.string.listado_de_mangas)

                if (!showOfflineAlertIfNoNetwork()){
                    startEmptyDataTimer()

                    val viewModel = MangaSearchViewModel()

                    viewModel.getRegistros(filterType, AppBaseDatos.getDatabase(this)).observe(this,
                        MemoriasListObserver(this, viewModel.getLiveItems()))
                }

                val hsvLookForItemsFilter: HorizontalScrollView = findViewById(R.id.hsvLookForItemsFilter)

                hsvLookForItemsFilter.visibility = View.VISIBLE
            }
            // Movies and shorts go through loadMovies, which has no 10-second timer, and the
            // filter strip is left as it is.
            19 -> {
                title = getString(R.string.listado_de_peliculas)

                loadMovies()
            }
            else -> {
                title = getString(R.string.listado_cortos)

                loadMovies()
            }
        }

        supportActionBar?.title = title

        val recyclerView: RecyclerView = findViewById(R.id.rvListadoEstandar)

        // Uses the whole screen width from the system resources, so each column is about 120dp
        // wide; for example, 1080 px at density 3.0 gives floor(1080 / 360) = 3 columns.
        val numberOfColumns = Math.floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / (120 * Resources.getSystem().displayMetrics.density)).toInt()

        val lm = GridLayoutManager(this, numberOfColumns)

        recyclerView.layoutManager = lm
    }

    /**
     * Loads the movie or short library path for listType 19 or any other type, and fills the grid
     * once, the first time the LiveData emits.
     */
    fun loadMovies() {
        if(!showOfflineAlertIfNoNetwork()) {
            val registros = MoviesViewModel().setData(if (listType == 19) {
                AppUtils.buildLibraryPath("Peliculas", null, null, false)
            } else {
                AppUtils.buildLibraryPath("Cortos", null, null, false)
            }, AppBaseDatos.getDatabase(this))

            registros.observe(this, object : Observer<ArrayList<MovieFb>> {
                override fun onChanged(list: ArrayList<MovieFb>) {
                    // The Glide request manager is bound to this activity, so image loads follow
                    // its lifecycle.
                    val horizontalGridAdapter = Glide.with(this@ListadoBuscarElementoMemoriasActivity)
                    val shortFilm = if (listType == 19) {
                        "Película"
                    } else {
                        "Corto"
                    }
                    // The list is sorted by PeliculaSortComparator before it reaches the adapter,
                    // and the label string tells the adapter which kind of item it shows.
                    adapter = ShortFilmInfoListAdapter(this@ListadoBuscarElementoMemoriasActivity, horizontalGridAdapter, shortFilm, list.sortedWith(PeliculaSortComparator<Any>()), MemoriasSeleccionCallback(this@ListadoBuscarElementoMemoriasActivity) as (MovieFb) -> Unit)

                    findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = adapter

                    showProgress(false)

                    // Stops the spinner from a pull-to-refresh that started this load.
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

                    // Unsubscribes after the first delivery, so later emissions do not build
                    // another adapter; a refresh calls loadData, which subscribes again.
                    registros.removeObserver(this)
                }
            })
        }
    }

    // The view cache the Java helpers look views up through.
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Same lookup as findCachedViewById.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Fades the progress bar in or out over 200 ms; if the bar is already in the requested state,
     * nothing happens.
     */
    fun showProgress(show: Boolean) {
        val progressBar: ProgressBar = findViewById(R.id.pbListadoEstandar)

        // For example, a bar that is already gone with show false returns here, so there is no
        // flicker from a second fade-out.
        if ((progressBar.isGone && !show) || (progressBar.isVisible && show)) {
            return
        }

        if (show) {
            // Starts from transparent so that showing the bar fades it in instead of popping it.
            progressBar.alpha = 0F
        }

        // The bar must be visible for a fade-out to be seen; only when the animation ends is it
        // set to GONE.
        progressBar.visibility = View.VISIBLE
        progressBar.animate().alpha(if (show) 1F else 0F).setDuration(200).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progressBar.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Recreates the job and scope if onDestroy cancelled them, because launching on a cancelled
     * scope would cancel the coroutine at once.
     */
    fun startEmptyDataTimer() {
        if (job.isCancelled) {
            job = Job()

            scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)
        }

        scope.launch {
            delay(10000) //Mostramos la alerta luego de 10 segundos si no se han encontrado datos

            // Ten seconds after the call, this hides the spinner and fades in the alert panel.
            showProgress(false)

            animateAlert(findViewById(R.id.clAlerta), true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.listado_buscar_elemento)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing role is read as "Básico", so users without a saved role see the ad banner.
        val sharedPreferences = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)

        val dataSource: String = sharedPreferences.getString("USER_ROL", "Básico") ?: "Básico"

        if (dataSource == "Básico") {
            val adRequest = AdRequest.Builder().build()

            findViewById<AdView>(R.id.bannerView).loadAd(adRequest)
        } else {
            findViewById<AdView>(R.id.bannerView).visibility = View.GONE
        }

        // Only anime and manga lists show a request dialog; both dialog buttons have null
        // listeners, so they only close it.
        findViewById<Button>(R.id.btnPedir).setOnClickListener {
            when (listType) {
                17 -> {
                    MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).setTitle(getString(R.string.pide_un_anime)).setMessage(getString(R.string.no_encuentras_tu_anime)).setPositiveButton(getString(R.string.material_accept), null).setNegativeButton(getString(R.string.material_cancel), null).create().show()
                }
                18 -> {
                    MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).setTitle(getString(R.string.pide_un_manga)).setMessage(getString(R.string.no_encuentras_tu_manga)).setPositiveButton(getString(R.string.material_accept), null).setNegativeButton(getString(R.string.material_cancel), null).create().show()
                }
            }
        }

        // The cancel button and the three chips all share one handler, which tells them apart by
        // view id.
        findViewById<ImageButton>(R.id.ibtnCancelarFiltros).setOnClickListener {
            onFilterClick(it)
        }

        findViewById<TextView>(R.id.tvFiltroEmision).setOnClickListener {
            onFilterClick(it)
        }

        findViewById<TextView>(R.id.tvFiltroFinalizado).setOnClickListener {
            onFilterClick(it)
        }

        findViewById<TextView>(R.id.tvFiltroProximamente).setOnClickListener {
            onFilterClick(it)
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Clearing the adapter empties the grid before the reload fills it again.
            findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = null

            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true

            loadData()
        }

        loadData()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The search box hint depends on listType, and queries are handled by
        // BuscarElementoMemoriasQueryListener with a reference to this activity.
        val searchView: SearchView = menu?.findItem(R.id.miSearch)?.actionView as SearchView

        searchView.queryHint = when (listType) {
            // 17, 19 and 20 share one hint, 18 has the manga hint, and any other value uses the
            // default hint.
            17, 19, 20 -> getString(R.string.hint_search_view)
            18 -> getString(R.string.hint_search_view_manga)
            else -> getString(R.string.hint_searh_view_default)
        }

        // Shows a done action on the keyboard instead of the search action.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView.setOnQueryTextListener(BuscarElementoMemoriasQueryListener(this))

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true when offline and shows the alert at once, without the fade; callers skip
     * loading in that case.
     */
    fun showOfflineAlertIfNoNetwork(): Boolean {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE

            showProgress(false)

            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

            return true
        }

        // When online, a stale alert is hidden so the list can show.
        findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.GONE

        return false
    }

    /**
     * Highlights the tapped chip, resets the other two chips, stores the matching filterType, and
     * then reloads the list with it.
     */
    fun onFilterClick(view: View) {
        findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = null

        val tvFiltroEmision: TextView = findViewById(R.id.tvFiltroEmision)

        val tvFiltroFinalizado: TextView = findViewById(R.id.tvFiltroFinalizado)

        val tvFiltroProximamente: TextView = findViewById(R.id.tvFiltroProximamente)

        when (view.id) {
            R.id.tvFiltroEmision -> {
                tvFiltroEmision.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)

                tvFiltroFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroEmision.setTextColor(ContextCompat.getColor(this, R.color.white))

                tvFiltroFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                tvFiltroProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                filterType = 1
            }
            R.id.tvFiltroFinalizado -> {
                tvFiltroEmision.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)

                tvFiltroProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                tvFiltroFinalizado.setTextColor(ContextCompat.getColor(this, R.color.white))

                tvFiltroProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                filterType = 2
            }
            R.id.tvFiltroProximamente -> {
                tvFiltroEmision.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroProximamente.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)

                tvFiltroEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                tvFiltroFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                tvFiltroProximamente.setTextColor(ContextCompat.getColor(this, R.color.white))

                filterType = 3
            }
            else -> {
                // Any other view (e.g. the cancel button) clears the filters
                tvFiltroEmision.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)

                tvFiltroEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                tvFiltroFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                tvFiltroProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                filterType = 0
            }
        }

        loadData()
    }

    /**
     * Works like showProgress, but the final visibility is set by SetVisibilityRunnable, built
     * from the view and the show flag; only GONE counts as hidden, so an INVISIBLE view is still
     * animated.
     */
    fun animateAlert(view: ConstraintLayout, show: Boolean) {
        if ((view.visibility == View.GONE && !show) || (view.visibility == View.VISIBLE && show)) {
            return
        }

        if (show) {
            view.alpha = 0F
        }

        view.visibility = View.VISIBLE
        view.animate().alpha(if (show) 1F else 0F).setDuration(200)
            .withEndAction(SetVisibilityRunnable(view, show))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels a pending 10-second timer, so it cannot touch views after the activity is
        // destroyed.
        job.cancel()
    }

    /**
     * Returns true for every item, so the action bar's up arrow acts as back and no other item is
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return true
    }
}
