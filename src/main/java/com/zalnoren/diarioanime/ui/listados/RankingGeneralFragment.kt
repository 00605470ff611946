/*
 * Shows a ranking of anime, manga, studios, authors, directors, shorts or films, read from
 * Firebase Realtime Database and drawn as a grid. The filter controls and the sort popup change
 * elementType, sortOrder, resultLimit, year and genre, then call loadRanking. loadRanking drops
 * earlier database listeners, builds a query ordered by one of two rating fields, attaches a
 * listener that feeds a fresh view model, and observes that model with the view lifecycle. The
 * observer and click-listener objects receive this fragment so they can reach its public fields
 * and methods. Listener removals are kept in one list, so each reload and onDestroyView detach
 * what the previous load attached.
 */
package com.zalnoren.diarioanime.ui.listados

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.o_2 as Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog as b_2
import com.zalnoren.diarioanime.R
import app.listeners2.ActionClickListener2
import app.listeners2.DispatchClickListener
import app.listeners2.MainActionClickListener
import app.ui.list.AnimeRankingAdapter
import app.ui.list.DirectorRankingAdapter
import app.ui.list.MangaAdapter
import app.ui.list.ShortFilmAdapter
import app.ui.list.StudioRankingAdapter
import animation.getAlphaEndValues
import app.anime.AnimeChangeListener
import app.anime.ConditionalReloadListener
import app.anime.DirectorAuthorRankingViewModel
import app.anime.StudioRankingViewModel
import app.anime.MangaListViewModel
import app.anime.UnfilteredMangaListener
import app.anime.OpinionChildListener
import app.anime.PcMovieListener
import app.anime.PostsChildListener
import app.anime.RankingListener
import app.anime.MangaRankingViewModel
import app.anime.TopAnimeRankingListener
import app.anime.YearRankingViewModel
import app.callbacks.FragmentObserver
import app.callbacks.ListObserver
import app.clicks.ClickDispatcher as ClickForwarder
import app.clicks.ClickHandler
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher
import app.listeners.ClickRouter
import listeners.FlagsListener
import app.listeners.ListingObserver
import app.listeners.ListingObserver2
import app.listeners.MultiCallbackHandler
import app.util.AppUtils.buildLibraryPath
import app.ui.ActivityStateNode
import app.ui.AppUtils.getColumnsForWidth
import app.ui.AppUtils.isNetworkAvailable
import java.util.Calendar
import java.util.Date

/**
 * Hosts the ranking screen and is the listener of an ActivityStateNode, which it hands to the
 * listeners of filtered queries.
 */
class RankingGeneralFragment : Fragment(), ActivityStateNode.OnActivityStateListener {

    // State
    @JvmField
    var animeAdapter: AnimeRankingAdapter? = null
    @JvmField
    var mangaAdapter: MangaAdapter? = null
    @JvmField
    var movieShortAdapter: ShortFilmAdapter? = null
    @JvmField
    var studioAdapter: StudioRankingAdapter? = null
    @JvmField
    var authorAdapter: DirectorRankingAdapter? = null

    /**
     * Picks the branch in loadRanking, the search hint and the type label; the matched values are
     * Anime, Manga, Estudio, Autor, Director, Corto and Película, and any other value loads
     * nothing.
     */
    @JvmField
    var elementType = "Anime"

    // 1 = best rated first, otherwise worst rated first
    @JvmField
    var sortOrder = 1
    /**
     * Word shown in the subtitle for the sort order; set in onCreateView and applyTypeAndOrder,
     * and it must be set before updateTitles reads it or the lateinit access throws.
     */
    private lateinit var nombreOrden: String
    /**
     * Number of entries the query keeps through limitToFirst; 0 means no limit, and
     * resetTopSelection puts it back to 10.
     */
    @JvmField
    var resultLimit = 10
    /**
     * Genre filter; it is only applied when year is null, and the Estudio, Autor and Director
     * branches never use it.
     */
    @JvmField
    var genre: String? = null
    /**
     * Year filter, which starts at the current year, so the first load is already filtered by
     * year; when set, it wins over genre.
     */
    @JvmField
    var year: String? = initYear()

    /**
     * Built in onCreateView with this fragment as the listener of its next node, then passed to
     * the listeners of filtered queries.
     */
    private lateinit var stateListenerClass: ActivityStateNode

    /**
     * One undo action for each database listener attached in loadRanking; removeListeners runs
     * them and then empties the list.
     */
    private val listenerRemovals = mutableListOf<() -> Unit>()
    /**
     * The alert icon and text as inflated, kept because onStateChanged3 replaces them with the
     * empty-data ones and the offline branch of loadRanking needs the originals back.
     */
    private var offlineAlertIcon: Drawable? = null
    private var offlineAlertText: CharSequence? = null

    /**
     * Runs before each load and in onDestroyView, so listeners from an earlier query stop feeding
     * their model; clearing the list means each removal runs only once.
     */
    private fun removeListeners() {
        listenerRemovals.forEach { it() }
        listenerRemovals.clear()
    }

    companion object {
        const val STATE_NONE: Int = 0
        const val mode: Int = 0
        const val rankingType: Int = 0
    }

    /**
     * Each view creation makes a fresh state node, registers this fragment on it, and resets the
     * sort word to the best-rated one.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        k0()
        stateListenerClass = ActivityStateNode()
        // The fragment becomes the listener of the node returned by getOrCreateNext, which is how
        // onStateChanged3 gets reached through this node.
        stateListenerClass.getOrCreateNext().listener = this
        nombreOrden = getString(R.string.mejor)
        return inflater.inflate(R.layout.ranking_general, container, false)
    }

    /**
     * Opens the sort popup anchored to the action-bar view of miSort, and shows nothing if the
     * activity has no such view. Choices in the popup go to a FlagsListener that holds this
     * fragment. It returns false in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.miSort) {
            val itemView = activity?.findViewById<View?>(R.id.miSort)
            if (itemView != null) {
                val wrapper = requireContext()
                val popup = PopupMenu(wrapper, itemView)
                popup.menuInflater.inflate(R.menu.ordenar_menu, popup.menu)
                popup.setOnMenuItemClickListener(FlagsListener(2, this))
                popup.show()
            }
        }
        return false
    }

    /**
     * Wires each filter control to its own listener object, shows the current year on the year
     * label, saves the original alert icon and text, then runs the first load with the default
     * filters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.ranking_comunidad)
        // Each listener object gets a number and this fragment; what each control does is decided
        // inside those classes.
        requireView().findViewById<ImageButton>(R.id.ibtnCancelarFiltros)
            .setOnClickListener(MainActionClickListener(14, this))
        requireView().findViewById<TextView>(R.id.tvTipoElementoRanking)
            .setOnClickListener(DispatchClickListener(15, this))
        requireView().findViewById<TextView>(R.id.tvAnyoRanking)
            .setOnClickListener(ActionClickListener2(17, this))
        requireView().findViewById<TextView>(R.id.tvTop10Ranking)
            .setOnClickListener(ClickDispatcher(16, this))
        requireView().findViewById<TextView>(R.id.tvTop25Ranking)
            .setOnClickListener(ActionClickListener(17, this))
        requireView().findViewById<TextView>(R.id.tvTop50Ranking)
            .setOnClickListener(ClickRouter(15, this))
        requireView().findViewById<TextView>(R.id.tvTodoRanking)
            .setOnClickListener(ClickForwarder(18, this))
        requireView().findViewById<TextView>(R.id.tvGeneroRanking)
            .setOnClickListener(ClickHandler(19, this))
        // The label uses initYear again, so it matches the initial value of the year field.
        requireView().findViewById<TextView>(R.id.tvAnyoRanking).text =
            getString(R.string.anyo_mas_dos_puntos, initYear())
        offlineAlertIcon = requireView().findViewById<ImageView>(R.id.ivAlerta).drawable
        offlineAlertText = requireView().findViewById<TextView>(R.id.tvAlerta).text
        loadRanking()
    }

    //Logic
    fun loadRanking() {
        // Shows the progress bar and disables the filters before any query is built, so no filter
        // can be changed while a load is running; showRankingList and onStateChanged3 enable them
        // again.
        setProgressVisible(true)
        setFiltersEnabled(false)
        removeListeners()
        // Online path: the old adapter is removed so stale rows are not shown while the new query
        // loads, then the query and the grid are set up.
        if (isNetworkAvailable(requireContext())) {
            requireView().findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvListadoRanking).adapter = null
            var valorBusqueda: String
            when (elementType) {
                "Anime" -> {
                    // Queries are only built when the model holds no data yet; the observe call at
                    // the end of the branch runs in either case.
                    val model = MangaListViewModel()
                    if (model.liveData.value == null) {
                        var path = "Animes"
                        // Path choice: a set year wins and genre is dropped; genre is passed only
                        // when year is null, and with both null the plain library path is used.
                        if (year == null) {
                            if (genre == null) path = buildLibraryPath(
                                path, null, null, false
                            )
                            else path = buildLibraryPath(path, null, genre, false)
                        } else {
                            path = buildLibraryPath(path, year, null, false)
                        }
                        // With sortOrder 1 the query orders by calificacionPromedioNegativo, with
                        // any other value by calificacionPromedio. Firebase sorts children
                        // ascending on that field and limitToFirst keeps the first resultLimit of
                        // them; for example, resultLimit 25 gives the 25 lowest values of the
                        // field, and resultLimit 0 skips the limit and returns every child.
                        valorBusqueda = "calificacionPromedioNegativo"
                        var query: Query?
                        if (sortOrder == 1) {
                            if (resultLimit == 0) {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)
                            } else {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        } else {
                            valorBusqueda = "calificacionPromedio"
                            if (resultLimit == 0) {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)
                            } else {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        }
                        // Unfiltered rankings use a child listener; filtered ones use a value
                        // listener that also gets the query and the state node. Each listener's
                        // removal is recorded so that removeListeners can detach it.
                        if (year == null && genre == null) {
                            query?.let { q ->
                                val listener = AnimeChangeListener(model)
                                q.addChildEventListener(listener)
                                listenerRemovals.add { q.removeEventListener(listener) }
                            }
                        } else {
                            query?.let { q ->
                                val listener = ConditionalReloadListener(
                                    model, q, stateListenerClass
                                )
                                q.addValueEventListener(listener)
                                listenerRemovals.add { q.removeEventListener(listener) }
                            }
                        }
                    }
                    // Observed with viewLifecycleOwner, so the observer stops when the view is
                    // destroyed.
                    model.liveData.observe(viewLifecycleOwner, ListingObserver2(1, this))
                }
                "Manga" -> {
                    // Manga follows the same steps as Anime, with its own model, its own listener
                    // types and the Mangas node.
                    val model = MangaRankingViewModel()
                    if (model.liveData.value == null) {
                        var path = "Mangas"
                        if (year == null) {
                            if (genre == null) path = buildLibraryPath(
                                path, null, null, false
                            )
                            else path = buildLibraryPath(path, null, genre, false)
                        } else {
                            path = buildLibraryPath(path, year, null, false)
                        }
                        var query: Query?
                        valorBusqueda = "calificacionPromedioNegativo"
                        if (sortOrder == 1) {
                            if (resultLimit == 0) {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)
                            } else {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        } else {
                            valorBusqueda = "calificacionPromedio"
                            if (resultLimit == 0) {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)
                            } else {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        }
                        if (year == null && genre == null) {
                            // The unfiltered manga query is read once with a single-value
                            // listener, so no removal is recorded for it.
                            query?.addListenerForSingleValueEvent(UnfilteredMangaListener(model))
                        } else {
                            query?.let { q ->
                                val listener = TopAnimeRankingListener(
                                    model, q, stateListenerClass
                                )
                                q.addValueEventListener(listener)
                                listenerRemovals.add { q.removeEventListener(listener) }
                            }
                        }
                    }
                    model.liveData.observe(viewLifecycleOwner, ListingObserver(2, this))
                }
                "Estudio" -> {
                    // Studios ignore year and genre: the path is built with both null, and a child
                    // listener is used in every case.
                    val model = StudioRankingViewModel()
                    if (model.liveItems.value == null) {
                        var query: Query?
                        val path = buildLibraryPath(
                            "Estudios", null, null, false
                        )
                        valorBusqueda = "calificacionPromedioNegativo"
                        if (sortOrder == 1) {
                            if (resultLimit == 0) {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)
                            } else {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        } else {
                            valorBusqueda = "calificacionPromedio"
                            if (resultLimit == 0) {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)
                            } else {
                                query = path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                    ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        }
                        query?.let { q ->
                            val listener = OpinionChildListener(model)
                            q.addChildEventListener(listener)
                            listenerRemovals.add { q.removeEventListener(listener) }
                        }
                    }
                    model.liveItems.observe(viewLifecycleOwner, FragmentObserver(1, this))
                }
                "Autor", "Director" -> {
                    // Authors and directors share one model and one listener type, and only the
                    // library node differs; year and genre are not applied.
                    var path = "Autores"
                    val model = DirectorAuthorRankingViewModel()

                    if (elementType == "Director") {
                        path = "Directores"
                    }
                    path = buildLibraryPath(path, null, null, false)
                    if (model.liveItems.value == null) {
                        var query: Query?
                        valorBusqueda = "calificacionPromedioNegativo"
                        if (sortOrder == 1) {
                            if (resultLimit == 0) {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }?.orderByChild(
                                        valorBusqueda
                                    )
                            } else {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                        ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        } else {
                            valorBusqueda = "calificacionPromedio"
                            if (resultLimit == 0) {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                        ?.orderByChild(valorBusqueda)
                            } else {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                        ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        }
                        query?.let { q ->
                            val listener = PostsChildListener(model)
                            q.addChildEventListener(listener)
                            listenerRemovals.add { q.removeEventListener(listener) }
                        }
                    }
                    model.liveItems.observe(viewLifecycleOwner, ListObserver(1, this))
                }
                "Corto", "Película" -> {
                    val model = YearRankingViewModel()
                    // Films and shorts share the same model and listeners; elementType picks the
                    // library node and is also handed to the filtered listener.
                    val data = if (elementType == "Película") "Peliculas" else "Cortos"
                    val path = if (year == null) {
                        if (genre == null) buildLibraryPath(data, null, null, false)
                        else buildLibraryPath(data, null, genre, false)
                    } else {
                        buildLibraryPath(data, year, null, false)
                    }
                    if (model.liveData.value == null) {
                        val query: Query?
                        valorBusqueda = "calificacionPromedioNegativo"
                        if (sortOrder == 1) {
                            if (resultLimit == 0) {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }?.orderByChild(
                                        valorBusqueda
                                    )
                            } else {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                        ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        } else {
                            valorBusqueda = "calificacionPromedio"
                            if (resultLimit == 0) {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                        ?.orderByChild(valorBusqueda)
                            } else {
                                query =
                                    path?.let { FirebaseDatabase.getInstance().getReference().child(it) }
                                        ?.orderByChild(valorBusqueda)?.limitToFirst(resultLimit)
                            }
                        }
                        // Here the unfiltered case uses a value listener as well, unlike the child
                        // listener used for Anime.
                        if (year == null && genre == null) {
                            query?.let { q ->
                                val listener = PcMovieListener(model)
                                q.addValueEventListener(listener)
                                listenerRemovals.add { q.removeEventListener(listener) }
                            }
                        } else {
                            query?.let { q ->
                                val listener = RankingListener(
                                    model, elementType, q, stateListenerClass
                                )
                                q.addValueEventListener(listener)
                                listenerRemovals.add { q.removeEventListener(listener) }
                            }
                        }
                    }
                    model.liveData.observe(viewLifecycleOwner, MultiCallbackHandler(1, this))
                }
            }
            // Grid columns come from getColumnsForWidth, with 160 as the argument for studios and
            // 120 for every other type; the layout manager is replaced on every online load, even
            // when no branch matched.
            val rv = requireView().findViewById<RecyclerView>(R.id.rvListadoRanking)
            val layoutManager: GridLayoutManager
            if (elementType == "Estudio") {
                val columnas = getColumnsForWidth(
                    160
                )
                layoutManager = GridLayoutManager(
                    requireContext(), columnas
                )
            } else {
                val columnas = getColumnsForWidth(
                    120
                )
                layoutManager = GridLayoutManager(
                    requireContext(), columnas
                )
            }
            rv.layoutManager = layoutManager
        } else {
            // Offline path: the original alert icon and text are restored, since onStateChanged3
            // may have replaced them, then the alert is shown and the progress bar hidden. The
            // listeners were already removed above, and the adapter is left as it is.
            requireView().findViewById<ImageView>(R.id.ivAlerta).setImageDrawable(offlineAlertIcon)
            requireView().findViewById<TextView>(R.id.tvAlerta).text = offlineAlertText
            requireView().findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE
            setProgressVisible(false)
        }
    }

    /**
     * Empty-result state: hides the progress bar and the list, shows the empty icon and the
     * no-data text in the alert area, and enables the filters again. Only showRankingList makes
     * the list visible again afterwards.
     */
    override fun onStateChanged3() {
        setProgressVisible(false)
        requireView().findViewById<ImageView>(R.id.ivAlerta).setImageDrawable(
            getDrawable(
                requireContext(), R.drawable.ic_empty
            )
        )
        requireView().findViewById<TextView>(R.id.tvAlerta).text =
            getString(R.string.sin_datos_ranking)
        requireView().findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvListadoRanking).visibility = View.GONE
        setFiltersEnabled(true)
    }

    /** The view with that id in this fragment's layout; the listeners reach the views through it. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Same lookup as findCachedView under other names; each returns null when the fragment has no
     * view.
     */
    fun findCachedViewById(id: Int): View? = findCachedView(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    fun showResults() = showRankingList()

    /**
     * Shows the list, fades out the progress bar and enables the filters again; it is needed after
     * onStateChanged3 has hidden the list. showResults only forwards here.
     */
    fun showRankingList() {
        requireView().findViewById<RecyclerView>(R.id.rvListadoRanking).visibility = View.VISIBLE
        setProgressVisible(false)
        setFiltersEnabled(true)
    }

    /**
     * The current year from a Calendar in the default time zone, as a decimal string; it never
     * returns null, despite the nullable type.
     */
    private fun initYear(): String? {
        val cal = Calendar.getInstance()
        cal.time =
            Date(System.currentTimeMillis())
        return cal[Calendar.YEAR].toString()
    }

    /**
     * Inflates the search, sort and filter menu; onPrepareOptionsMenu then sets up its search
     * view.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_sort_filter_menu, menu)
    }

    /**
     * Runs again after each invalidateOptionsMenu from updateTitles, so the hint follows
     * elementType: the manga hint, a shared hint for Anime, Corto and Película, and the default
     * for studios, authors and directors.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchView = menu.findItem(R.id.miSearch)?.actionView as SearchView
        searchView.queryHint = getString(
            when (elementType) {
                "Manga" -> {
                    R.string.hint_search_view_manga
                }
                "Anime", "Corto", "Película" -> {
                    R.string.hint_search_view
                }
                else -> {
                    R.string.hint_searh_view_default
                }
            }
        )
        // The keyboard action is Done; submitting adds nothing, since filtering already happens on
        // each change.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each change filters the adapter of the current type, and Corto and Película share
            // movieShortAdapter. A null adapter or an unknown type filters nothing. Returning
            // false leaves default handling to the SearchView.
            override fun onQueryTextChange(text: String): Boolean {
                val filterable = when (elementType) {
                    "Anime" -> {
                        animeAdapter?.filter
                    }

                    "Manga" -> {
                        mangaAdapter?.filter
                    }

                    "Corto" -> {
                        movieShortAdapter?.filter
                    }

                    "Película" -> {
                        movieShortAdapter?.filter
                    }

                    "Autor", "Director" -> {
                        authorAdapter?.filter
                    }

                    "Estudio" -> {
                        studioAdapter?.filter
                    }

                    else -> {
                        return false
                    }
                }
                filterable?.filter(text)
                return false
            }
        })
    }

    /**
     * Switches type and sort order, refreshes the labels and reloads. A null type becomes the
     * string "null", which matches no branch of loadRanking, so no query is made and updateTitles
     * falls back to its autores label. Any order other than 1 is labelled and queried as worst
     * first.
     */
    fun applyTypeAndOrder(type: String?, order: Int) {
        elementType = type.toString()
        sortOrder = order
        nombreOrden = if (order == 1) getString(R.string.mejor)
        else getString(R.string.peor)
        updateTitles()
        loadRanking()
    }

    /**
     * Enables or disables all eight filter controls together.
     */
    fun setFiltersEnabled(enabled: Boolean) {
        requireView().findViewById<ImageButton>(R.id.ibtnCancelarFiltros).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvTipoElementoRanking).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvAnyoRanking).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvTop10Ranking).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvTop25Ranking).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvTop50Ranking).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvGeneroRanking).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.tvTodoRanking).isEnabled = enabled
    }

    /**
     * Clears the subtitle when the screen leaves the foreground; onResume sets it again through
     * updateTitles.
     */
    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
    }

    override fun onResume() {
        super.onResume()
        updateTitles()
    }

    /**
     * Detaches all database listeners before the view goes, so none keeps feeding a model for a
     * view that no longer exists.
     */
    override fun onDestroyView() {
        removeListeners()
        super.onDestroyView()
    }

    /**
     * Writes the type label and the best or worst subtitle, then invalidates the options menu so
     * that onPrepareOptionsMenu rebuilds the search hint. Any unmatched type shows the autores
     * label.
     */
    fun updateTitles() {
        requireView().findViewById<TextView>(R.id.tvTipoElementoRanking).text =
            getString(
                R.string.tipo_mas_dos_puntos, when (elementType) {
                    "Anime" -> {
                        getString(R.string.animes)
                    }

                    "Manga" -> {
                        getString(R.string.mangas)
                    }

                    "Estudio" -> {
                        getString(R.string.estudios)
                    }

                    "Corto" -> {
                        getString(R.string.cortos)
                    }

                    "Autor" -> {
                        getString(R.string.autores)
                    }

                    "Director" -> {
                        getString(R.string.directores)
                    }

                    "Película" -> {
                        getString(R.string.peliculas)
                    }

                    else -> {
                        getString(R.string.autores)
                    }
                }
            )
        (activity as AppCompatActivity).supportActionBar?.subtitle = getString(
            R.string.mejor_peor_valorados, nombreOrden
        )
        activity?.invalidateOptionsMenu()
    }

    /**
     * Fades the progress bar in or out over 200 ms, returning early when the bar is already gone
     * and asked to hide, or already visible and asked to show. To show it, alpha starts at 0 so
     * the fade can be seen. The bar is set VISIBLE in both cases so a fade-out can play, and the
     * end of the animation is left to the listener from getAlphaEndValues.
     */
    private fun setProgressVisible(status: Boolean) {
        val pb = requireView().findViewById<ProgressBar>(R.id.pbListadoRanking)
        if (pb.visibility == View.GONE && !status) {
            return
        } else if (pb.visibility == View.VISIBLE && status) {
            return
        }
        if (status) {
            pb.alpha = 0f
        }
        pb.visibility = View.VISIBLE
        pb.animate().alpha(if (status) 1f else 0f).setDuration(200).setListener(
            getAlphaEndValues(
                pb, status
            )
        )
    }

    /**
     * When selectedChip is true, the genre label goes back to its default look and text, genre is
     * cleared and year takes the passed value; otherwise year is cleared. Then it reloads, writes
     * the passed value to the year label, and dismisses the bottom sheet if one was given.
     */
    fun applyGenreFilter(
        selectedChip: Boolean, genre: String?, dialog: b_2?
    ) {
        if (selectedChip) {
            requireView().findViewById<TextView>(R.id.tvGeneroRanking)
                .setBackgroundResource(R.drawable.bg_tv_rounded)
            requireView().findViewById<TextView>(R.id.tvGeneroRanking).setTextColor(
                getColor(
                    requireContext(), R.color.defaultTextColor
                )
            )
            requireView().findViewById<TextView>(R.id.tvGeneroRanking).text =
                getString(R.string.genero)
            this.genre = null
            this.year = genre
        } else {
            year = null
        }
        loadRanking()
        requireView().findViewById<TextView>(R.id.tvAnyoRanking).text =
            getString(R.string.anyo_mas_dos_puntos, genre)
        dialog?.dismiss()
    }

    fun resetTopSelection() {
        requireView().findViewById<View>(R.id.tvTop10Ranking)
            .setBackgroundResource(R.drawable.bg_textview_rounded_left_selected)

        // Set all unselected Top buttons
        requireView().findViewById<View>(R.id.tvTop25Ranking)
            .setBackgroundResource(R.drawable.bg_textview_rectangle)
        requireView().findViewById<View>(R.id.tvTop50Ranking)
            .setBackgroundResource(R.drawable.bg_textview_rounded_right)
        requireView().findViewById<View>(R.id.tvTodoRanking)
            .setBackgroundResource(R.drawable.bg_tv_rounded)

        // Adjust text colors
        (requireView().findViewById<View>(R.id.tvTop10Ranking) as TextView).setTextColor(
            getColor(
                requireContext(), R.color.white
            )
        )
        (requireView().findViewById<View>(R.id.tvTop25Ranking) as TextView).setTextColor(
            getColor(
                requireContext(), R.color.defaultTextColor
            )
        )
        (requireView().findViewById<View>(R.id.tvTop50Ranking) as TextView).setTextColor(
            getColor(
                requireContext(), R.color.defaultTextColor
            )
        )
        (requireView().findViewById<View>(R.id.tvTodoRanking) as TextView).setTextColor(
            getColor(
                requireContext(), R.color.defaultTextColor
            )
        )
        resultLimit = 10
        loadRanking()
    }

    /**
     * Shows or hides the year and genre filters together.
     */
    fun setYearAndGenreVisible(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.tvAnyoRanking).visibility =
            if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tvGeneroRanking).visibility =
            if (!visible) View.GONE else View.VISIBLE
    }
}
