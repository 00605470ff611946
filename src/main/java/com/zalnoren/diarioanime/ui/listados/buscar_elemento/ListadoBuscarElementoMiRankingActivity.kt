/*
 * Shows the user's personal ranking for one kind of title (anime, manga, movies or shorts), picked
 * by the static listType and optionally narrowed by a year in periodFilter or a text in
 * searchQuery. loadList reads item names from the local AppBaseDatos DAO and attaches one Firebase
 * value listener per name, each feeding a freshly built view model whose LiveData is observed by a
 * list observer for that kind. When the local query returns nothing, the ActivityStateNode is
 * notified and this activity, registered as its listener, shows an empty-state panel through
 * onStateChanged3. Every persistent Firebase listener goes through listen so that each reload and
 * onDestroy can detach them. The companion fields are read in onCreate and loadList, so they must
 * hold the wanted values before the activity starts or before loadList is called again.
 */
package com.zalnoren.diarioanime.ui.listados.buscar_elemento

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.util.AppUtils as LibraryPaths
import app.ui.AppUtils
import app.ui.ActivityStateNode
import app.ui.SetVisibilityRunnable
import app.anime.AnimeCategoryListener
import app.anime.AnimeCollectionListener
import app.anime.AnimeByNameListener
import app.anime.AnimeViewModel
import app.anime.FavoriteTitleListener
import app.anime.MangaCollectionListener
import app.anime.MangaListener
import app.anime.MangaRankingListener
import app.anime.MangasViewModel
import app.anime.MovieByNameListener
import app.anime.ShowListViewModel
import app.chat.listeners.ListasObserver
import app.comments.CommentsObserver
import listados.buscar_elemento.callbacks.MiRankingRefreshListener
import listados.buscar_elemento.callbacks.RankingSearchTextListener
import listados.buscar_elemento.callbacks.RegistrosDispatchObserver
import app.ui.adapter.AnimeListAdapter
import app.ui.adapter.MangaListAdapter
import app.ui.adapter.ShortFilmListAdapter

/**
 * Implements OnActivityStateListener so the state node created in onCreate can call back into
 * onStateChanged3 when a ranking query finds no local rows.
 */
class ListadoBuscarElementoMiRankingActivity :
    AppCompatActivity(),
    ActivityStateNode.OnActivityStateListener {
    /**
     * Created in onCreate, where this activity becomes the listener of the node returned by
     * getOrCreateNext; the empty-result branches call notifyListener on getOrCreateNext. Being
     * lateinit, touching it before onCreate throws.
     */
    lateinit var stateListenerClass: ActivityStateNode
    // The lists' adapters, kept for the search text (RankingSearchTextListener).
    @JvmField
    var repository: AnimeListAdapter? = null
    @JvmField
    var listAdapter: MangaListAdapter? = null
    @JvmField
    var fetcher: ShortFilmListAdapter? = null

    /**
     * Performs a plain findViewById lookup on every call and returns null when no view has that
     * id.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Holds each reference together with the listener returned by addValueEventListener, because
     * persistent value listeners keep firing on every change until removeEventListener is called
     * with the same pair.
     */
    private val valueListeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()
    /**
     * Only the LiveData observed most recently is kept, so removeValueListeners can drop this
     * activity's observers from it before loadList attaches a new observer.
     */
    private var observedList: LiveData<*>? = null

    /**
     * Attaches a persistent listener that fires with the current value and again on each change,
     * and records it for later removal.
     */
    private fun listen(ref: DatabaseReference, listener: ValueEventListener) {
        valueListeners.add(ref to ref.addValueEventListener(listener))
    }

    /**
     * Detaches every tracked Firebase listener, then empties the list so repeated reloads do not
     * stack duplicates. Single-value listeners from the search branches are never added here,
     * since they fire once on their own.
     */
    private fun removeValueListeners() {
        for ((ref, listener) in valueListeners) ref.removeEventListener(listener)
        valueListeners.clear()
        observedList?.removeObservers(this)
    }

    /**
     * Listeners are removed before super.onDestroy so no Firebase callback reaches a view model or
     * observer tied to a destroyed activity.
     */
    override fun onDestroy() {
        removeValueListeners()
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.listado_buscar_elemento_ranking_personal)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        stateListenerClass = ActivityStateNode()
        stateListenerClass.getOrCreateNext().listener = this

        // Maps the type code to a plural label: 21 anime, 22 manga, 23 movies, and any other
        // value, say 24, falls to shorts.
        val titExtra = when (listType) {
            21 -> R.string.los_animes
            22 -> R.string.los_mangas
            23 -> R.string.las_peliculas
            else -> R.string.los_cortos
        }
        val stringExtra = getString(titExtra)
        val tvMensaje = findViewById<TextView>(R.id.tvMensaje)
        tvMensaje.text = getString(R.string.mensaje_busqueda_elementos_ranking, stringExtra)

        val sharedPref = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        // A missing or null role counts as "Básico"; only that exact role gets a banner request,
        // and any other role hides the banner.
        val userRol = sharedPref.getString("USER_ROL", "Básico") ?: "Básico"
        // PUBLICIDAD
        if (userRol != "Básico") {
            val bannerView = findViewById<AdView>(R.id.bannerView)
            bannerView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            val bannerView = findViewById<AdView>(R.id.bannerView)
            bannerView.loadAd(adRequest)
        }

        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)

// Establece el listener para la actualización
        swipeRefreshLayout.setOnRefreshListener(MiRankingRefreshListener(this))

        // The first load runs at the end of onCreate, after the state node has its listener,
        // because the empty branches notify that node.
        loadList()
    }

    /**
     * Public so outside callers can reload. Each call first detaches old listeners and observers,
     * then picks the branch for listType, sets the action-bar title and rebuilds the grid layout
     * manager.
     */
    fun loadList() {
        removeValueListeners()
        // Offline: the alert panel shows the no-connection icon and text, the spinner hides, and
        // the method returns before any listener, title or layout manager is set.
        if (!AppUtils.isNetworkAvailable(this)) {
            findViewById<ImageView>(R.id.ivAlerta).setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_sin_conexion))
            findViewById<TextView>(R.id.tvAlerta).text = getString(R.string.conexion_inactiva_internet)
            findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE
            setProgressVisible(false)
            return
        }
        setProgressVisible(true)

        val titulo = when (listType) {
            21 -> {
                val listTitle = getString(R.string.listado_de_animes)
                val animeViewModel = AnimeViewModel()
                // The companion vars are copied into local vals because Kotlin cannot smart-cast a
                // mutable property; year and search are only usable as non-null String after the
                // null checks on these locals.
                val year = periodFilter  // ✅ Variable local
                val search = searchQuery  // ✅ Variable local
                val state = stateListenerClass

                // ✅ Verificar si ya hay datos cargados
                val currentData = animeViewModel.liveData.value

                if (currentData == null) {
                    // Solo carga si NO hay datos previos
                    when {
                        year != null -> {
                            val startDate = AppUtils.getStartOfYear(year)
                            val endDate = AppUtils.getEndOfYear(year)
                            // The year is turned into start and end bounds, and the DAO returns
                            // the names stored as "Anime" that fall between them.
                            val localRanking = AppBaseDatos.getInstance(this).appDao().getNamesByTypeBetween("Anime", startDate, endDate)
                            if (localRanking.isEmpty()) {
                                // No local names means nothing to fetch, so the node is notified
                                // and the empty-state panel replaces the spinner.
                                state.getOrCreateNext().notifyListener()
                            } else {
                                val databaseRef = FirebaseDatabase.getInstance().reference
                                // One persistent listener per local name, each on its own child
                                // under the path built for "Animes", all recorded through listen.
                                for (localRegister in localRanking) {
                                    listen(databaseRef.child(LibraryPaths.buildLibraryPath("Animes", null, null, false)).child(localRegister), AnimeByNameListener(animeViewModel))
                                }
                            }
                        }
                        search != null -> {
                            val db = AppBaseDatos.getInstance(this)
                            val db_ref = FirebaseDatabase.getInstance().reference
                            // The search path is read once with addListenerForSingleValueEvent;
                            // the listener gets the local database, the text, the root reference
                            // and the view model, so any further reads happen inside it.
                            db_ref.child(LibraryPaths.buildLibraryPath("Animes", null, search, false)).addListenerForSingleValueEvent(AnimeCategoryListener(db, search, db_ref, animeViewModel))
                        }
                        else -> {
                            val localRanking = AppBaseDatos.getInstance(this).appDao().getNamesByType("Anime")
                            if (localRanking.isEmpty()) {
                                state.getOrCreateNext().notifyListener()
                            } else {
                                val databaseRef = FirebaseDatabase.getInstance().reference
                                for (localRegister in localRanking) {
                                    listen(databaseRef.child(LibraryPaths.buildLibraryPath("Animes", null, null, false)).child(localRegister), AnimeCollectionListener(animeViewModel))
                                }
                            }
                        }
                    }
                }

                // ✅ Observa SIEMPRE (fuera del if)
                observedList = animeViewModel.liveData
                // The observer is attached on every load, even when no fetch was started, and is
                // bound to this activity's lifecycle so it stops at destruction.
                animeViewModel.liveData.observe(this, ListasObserver(2, this))
                listTitle
            }
            // Same flow as the anime case, using "Manga" for the DAO and "Mangas" for Firebase;
            // the year branch uses MangaListener and the unfiltered branch
            // MangaCollectionListener.
            22 -> {
                val listTitle = getString(R.string.listado_de_mangas)
                val mangaViewModel = MangasViewModel()
                val year = periodFilter
                val search = searchQuery
                val state = stateListenerClass

                // ✅ Verificar si ya hay datos cargados
                val currentData = mangaViewModel.liveData.value

                if (currentData == null) {
                    when {
                        year != null -> {
                            val startDate = AppUtils.getStartOfYear(year)
                            val endDate = AppUtils.getEndOfYear(year)
                            val localRanking = AppBaseDatos.getInstance(this).appDao().getNamesByTypeBetween("Manga", startDate, endDate)
                            if (localRanking.isEmpty()) {
                                state.getOrCreateNext().notifyListener()
                            } else {
                                val databaseRef = FirebaseDatabase.getInstance().reference
                                for (localRegister in localRanking) {
                                    listen(databaseRef.child(LibraryPaths.buildLibraryPath("Mangas", null, null, false)).child(localRegister), MangaListener(mangaViewModel))
                                }
                            }
                        }
                        search != null -> {
                            val db = AppBaseDatos.getInstance(this)
                            val db_ref = FirebaseDatabase.getInstance().reference
                            // Manga search mirrors the anime search with MangaRankingListener as
                            // the one-shot listener.
                            db_ref.child(LibraryPaths.buildLibraryPath("Mangas", null, search, false)).addListenerForSingleValueEvent(MangaRankingListener(db, search, db_ref, mangaViewModel))
                        }
                        else -> {
                            val localRanking = AppBaseDatos.getInstance(this).appDao().getNamesByType("Manga")
                            if (localRanking.isEmpty()) {
                                state.getOrCreateNext().notifyListener()
                            } else {
                                val databaseRef = FirebaseDatabase.getInstance().reference
                                for (localRegister in localRanking) {
                                    listen(databaseRef.child(LibraryPaths.buildLibraryPath("Mangas", null, null, false)).child(localRegister), MangaCollectionListener(mangaViewModel))
                                }
                            }
                        }
                    }
                }

                // ✅ SIEMPRE observa (fuera del if)
                observedList = mangaViewModel.liveData
                // Manga data is observed through RegistrosDispatchObserver with code 0, unlike the
                // anime branch's ListasObserver with 2.
                mangaViewModel.liveData.observe(this, RegistrosDispatchObserver(0, this))
                listTitle
            }
            23 -> {
                val listTitle = getString(R.string.listado_de_peliculas)
                // Movies and shorts share one loader; it tells them apart by reading listType
                // again.
                loadMoviesOrShorts()
                listTitle
            }
            else -> {  // cortos
                val listTitle = getString(R.string.listado_cortos)
                loadMoviesOrShorts()
                listTitle
            }
        }
        // The title is set whether the list ends up filled or empty.
        supportActionBar?.title = titulo
        val rvListadoEstandar = findViewById<RecyclerView>(R.id.rvListadoEstandar)

        val context: Context = this
        // Width and density come from the system display metrics, so the count uses the whole
        // screen width rather than the RecyclerView's own width.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val cellWidthDp = 120 // ancho aproximado de cada celda en dp
        val totalCellWidth = cellWidthDp * Resources.getSystem().displayMetrics.density

// Calculamos cuántas columnas caben
        val spanCount = kotlin.math.floor(widthPixels.toDouble() / totalCellWidth.toDouble()).toInt()

// Aplicamos el GridLayoutManager
        rvListadoEstandar.layoutManager = GridLayoutManager(context, spanCount)
    }

    /**
     * Loads movies when listType is 23 and shorts for any other value; the year and unfiltered
     * branches both use MovieByNameListener, and search uses FavoriteTitleListener, which also
     * gets listType.
     */
    fun loadMoviesOrShorts() {
        val aTercerasViewModel = ShowListViewModel()
        val year = periodFilter  // ✅ Variable local
        val search = searchQuery  // ✅ Variable local
        val state = stateListenerClass

        // ✅ Verificar si ya hay datos cargados
        val currentData = aTercerasViewModel.liveData.value

        if (currentData == null) {
            // The first string is the type stored locally and queried through the DAO; the second
            // names the Firebase branch passed to buildLibraryPath.
            val movieOrShort = if (listType == 23) "Película" else "Corto"
            val movieOrShortDB = if (listType == 23) "Peliculas" else "Cortos"
            when {
                year != null -> {
                    val startDate = AppUtils.getStartOfYear(year)
                    val endDate = AppUtils.getEndOfYear(year)
                    val localRanking = AppBaseDatos.getInstance(this).appDao().getNamesByTypeBetween(movieOrShort, startDate, endDate)
                    if (localRanking.isEmpty()) {
                        state.getOrCreateNext().notifyListener()
                    } else {
                        val databaseRef = FirebaseDatabase.getInstance().reference
                        for (localRegister in localRanking) {
                            listen(databaseRef.child(LibraryPaths.buildLibraryPath(movieOrShortDB, null, null, false)).child(localRegister), MovieByNameListener(aTercerasViewModel))
                        }
                    }
                }
                search != null -> {
                    val db = AppBaseDatos.getInstance(this)
                    val db_ref = FirebaseDatabase.getInstance().reference
                    db_ref.child(LibraryPaths.buildLibraryPath(movieOrShortDB, null, search, false)).addListenerForSingleValueEvent(FavoriteTitleListener(db, listType, search, db_ref, aTercerasViewModel))
                }
                else -> {
                    val localRanking = AppBaseDatos.getInstance(this).appDao().getNamesByType(movieOrShort)
                    if (localRanking.isEmpty()) {
                        state.getOrCreateNext().notifyListener()
                    } else {
                        val databaseRef = FirebaseDatabase.getInstance().reference
                        for (localRegister in localRanking) {
                            listen(databaseRef.child(LibraryPaths.buildLibraryPath(movieOrShortDB, null, null, false)).child(localRegister), MovieByNameListener(aTercerasViewModel))
                        }
                    }
                }
            }
        }

        // ✅ SIEMPRE observa (fuera del if)
        observedList = aTercerasViewModel.liveData
        // Movies and shorts are observed with CommentsObserver and code 1, replacing observedList
        // so the next reload can detach it.
        aTercerasViewModel.liveData.observe(this, CommentsObserver(1, this))
    }

    /**
     * Runs each time the menu is prepared, so the query listener is set again every time;
     * IME_ACTION_DONE gives the keyboard a Done action instead of the default search action.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val search = (menu?.findItem(R.id.miSearch)?.actionView as SearchView)

        search.imeOptions = EditorInfo.IME_ACTION_DONE
        search.setOnQueryTextListener(RankingSearchTextListener(this))
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Ends a load: stops the swipe spinner, fades the list in and hides the progress bar.
     */
    fun onRefreshDone() {
        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)
        swipeRefreshLayout.isRefreshing = false
        setListVisible(true)
        setProgressVisible(false)
    }

    fun setProgressVisible(isVisible: Boolean) {
        findViewById<ProgressBar>(R.id.pbListadoEstandar).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setListVisible(isVisible: Boolean) {
        val recyclerView = findViewById<RecyclerView>(R.id.rvListadoEstandar)
        // Returns early when the list already has the requested state, e.g. hiding a list that is
        // GONE, so no needless animation restarts.
        if ((recyclerView.visibility == View.GONE) && !isVisible || (recyclerView.visibility == View.VISIBLE) && isVisible) return

        // Showing starts from alpha 0 for a fade-in; the view is set VISIBLE in both directions so
        // a fade-out stays visible while it runs, and after 200 ms SetVisibilityRunnable receives
        // the view and the target flag.
        if (isVisible) recyclerView.alpha = 0f
        recyclerView.visibility = View.VISIBLE
        val alpha = if (isVisible) 1f else 0f
        recyclerView.animate().alpha(alpha).setDuration(200L).withEndAction(SetVisibilityRunnable(recyclerView, isVisible))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes back; true is returned for every item, so no selection reaches the superclass
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle navigation icon press
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Called for an empty ranking: hides the spinner, shows the empty icon and no-data message,
     * and fades the list out.
     */
    override fun onStateChanged3() {
        setProgressVisible(false)
        findViewById<ImageView>(R.id.ivAlerta).setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_empty))
        findViewById<TextView>(R.id.tvAlerta).text = getString(R.string.sin_datos_ranking)
        findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE
        setListVisible(false)
    }

    /**
     * Shared by every instance and kept for the life of the process; defaults are anime (21) with
     * no year filter and no search text.
     */
    companion object {
        @JvmField
        var listType: Int = 21
        @JvmField
        var searchQuery: String? = null
        @JvmField
        var periodFilter: String? = null
    }
}
