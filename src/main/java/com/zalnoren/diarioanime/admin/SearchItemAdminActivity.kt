/*
 * Admin screen that lists the items of one section, picked by the shared currentSection value, and
 * lets the user filter, search and add entries. onCreate builds the loading dialog, sets the title
 * and filter chips, then either restores the saved filter (sections 1–3) or loads at once, and
 * reads back a saved scroll position. loadData shows the dialog and hands off to a view model
 * chosen by section; each observer hides the dialog, scrolls to the saved row and re-enables the
 * buttons. onPause writes the filter and the first visible row to the "ADMIN_DATA" preferences.
 * currentSection must be set before the activity starts, because onCreate reads it.
 */
package com.zalnoren.diarioanime.admin

import adapters.AdminItemAdapter
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import animes.AnimesViewModel
import com.google.gson.Gson
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.add_item.AddStudioActivity
import com.zalnoren.diarioanime.admin.add_item.SaveDirectorAuthorActivity
import databinding.ActivitySearchItemAdminBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listing.ListingAdapter
import positions.ScrollPosition
import requests.AdminRequest
import utils.animateVisibility
import utils.isNetworkAvailable
import viewmodels.AuthorsViewModel
import viewmodels.MangasViewModel
import viewmodels.MoviesViewModel
import viewmodels.StudiosViewModel

class SearchItemAdminActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every instance through the companion, and starting at 1; the title mapping in
         * onCreate pairs 1 with animes, 2 with mangas, 3 with movies, 4 with short stories, 5/8
         * with directors, 6/9 with authors and anything else with studios.
         */
        var currentSection = 1
        const val nombreElementoKey = "nombreElemento"
        const val uriImagenKey = "UriImagen"
    }

    var listRequest: AdminRequest? = null
    var detailsRequest: AdminRequest? = null
    var editRequest: AdminRequest? = null
    var listingAdapter: ListingAdapter? = null

    lateinit var binding: ActivitySearchItemAdminBinding

    var itemsAdapter: AdminItemAdapter? = null
    /**
     * 0 means no chip is selected and 1..6 name the selected chip; it is passed to the anime and
     * manga view models and saved in onPause for sections 1–3.
     */
    var filterId = 0

    /**
     * Replaced in onCreate by the value read from preferences, then read by scrollToSavedPosition
     * after each load.
     */
    var scrollPosition = ScrollPosition()
    /**
     * Kept up to date by the search listeners so the director and author add screens can receive
     * the typed text.
     */
    var searchQuery = ""
    lateinit var dialogLoading: Dialog

    /*---------------------
       Coroutines related variables
    ---------------------*/
    var job = Job()
    /**
     * Prints failures from coroutines in scope instead of letting them reach the default handler.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    /**
     * Runs on the main thread under job; onDestroy cancels job, and resetCoroutineScope builds a
     * new scope if that has happened.
     */
    var scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)

    /**
     * Reloads the list whenever an add screen returns, whatever its result code.
     */
    val addItemLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val baseBinding = ActivitySearchItemAdminBinding.inflate(layoutInflater)
        binding = baseBinding
        setContentView(baseBinding.root)

        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }

        // Loading dialog
        val dialog = Dialog(this)
        // Clears the window background so only the loading layout is drawn.
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // The user cannot dismiss the dialog; only hide or dismiss calls in this class close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.loading)
        dialogLoading = dialog

        supportActionBar?.let {
            // Sections 5 and 8 share the directors title and 6 and 9 share the authors title;
            // every other value, such as 7 or 10, falls to studios.
            it.title = when (currentSection) {
                1 -> getString(R.string.nav_animes_admin)
                2 -> getString(R.string.nav_mangas_admin)
                3 -> getString(R.string.nav_peliculas_admin)
                4 -> getString(R.string.nav_cuentoscortos_admin)
                5, 8 -> getString(R.string.nav_directorores_admin)
                6, 9 -> getString(R.string.nav_autores_admin)
                else -> getString(R.string.nav_estudios_admin)
            }
        }

        // Mostrar los filtros para secciones específicas
        if (currentSection == 1 || currentSection == 2 || currentSection == 3 || currentSection == 4) {
            // Only sections 1–4 show the filter chips, though only 1–3 restore a saved filter
            // below.
            binding.filterScroll.visibility = View.VISIBLE
        }

        // The filter button passes 0, which clears the filter; the chips pass 1..6, and moveTo
        // true lets a second tap on the active chip clear it.
        binding.filterButton.setOnClickListener { applyFilter(0, true) }
        binding.filterAll.setOnClickListener { applyFilter(1, true) }
        binding.filterA.setOnClickListener { applyFilter(2, true) }
        binding.filterB.setOnClickListener { applyFilter(3, true) }
        binding.filterC.setOnClickListener { applyFilter(4, true) }
        binding.filterD.setOnClickListener { applyFilter(5, true) }
        binding.filterE.setOnClickListener { applyFilter(6, true) }

        binding.refresh.setOnRefreshListener {
            // The spinner is stopped at once because loadData shows the loading dialog instead.
            binding.refresh.isRefreshing = false
            loadData()
        }

        // Cargar datos
        println(currentSection)
        if (currentSection == 1 || currentSection == 2 || currentSection == 3) {

            val getSharedPreferences = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
            val filter = getSharedPreferences.getInt("FILTER", 0)
            // moveTo is false so the toggle-off rule cannot fire; a saved 3 selects filterB and
            // loads, a saved 0 goes through resetFilter, which also loads.
            applyFilter(filter, false)
        } else {
            loadData()
        }

        // Scroll guardado
        val getSharedPreferences = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
        val getPosition = getSharedPreferences.getString("RV_ADMIN_POSITION", "")
        val scrollPositionItems = Gson().fromJson(getPosition, ScrollPosition::class.java)
        // A null parse result falls back to a default ScrollPosition.
        scrollPosition = scrollPositionItems ?: ScrollPosition()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            // Any menu item other than home opens an add screen for sections 5–10; sections 1–4
            // have no branch, so nothing happens.
            when (currentSection) {
                7, 10 -> {
                    val intent = Intent(this, AddStudioActivity::class.java)
                    // The section reaches the add screen through a companion field rather than an
                    // intent extra, so it must be set before launch.
                    AddStudioActivity.currentStudio = currentSection
                    addItemLauncher.launch(intent)
                }
                5, 8 -> {
                    val intent = Intent(this, SaveDirectorAuthorActivity::class.java)
                    SaveDirectorAuthorActivity.itemType = currentSection
                    // Hands the current search text over as the starting name of the new entry.
                    SaveDirectorAuthorActivity.prefilledName = searchQuery
                    addItemLauncher.launch(intent)
                }
                6, 9 -> {
                    val intent = Intent(this, SaveDirectorAuthorActivity::class.java)
                    SaveDirectorAuthorActivity.itemType = currentSection
                    SaveDirectorAuthorActivity.prefilledName = searchQuery
                    addItemLauncher.launch(intent)
                }
            }
        }
        // Returns true for every item, including ones with no branch.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        (menu?.findItem(R.id.search)?.actionView as SearchView).apply {

            // Sections 1, 3 and 4 share the anime hint, 2 uses the manga hint and all others use
            // the name hint.
            queryHint = when (currentSection) {
                1, 3, 4 -> getString(R.string.action_title_search_anime)
                2 -> getString(R.string.action_title_search_mangas)
                else -> getString(R.string.action_name_search)
            }

            // Shows a done action on the keyboard instead of the default search action.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Splits on single spaces, so "one two" gives ["one", "two"] and two spaces in
                    // a row give an empty word; a null itemsAdapter skips filtering, but
                    // searchQuery is still recorded.
                    val queries = query.split(" ")
                    itemsAdapter?.itemFilter(queries)
                    searchQuery = query
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Filters on every keystroke with the same splitting as submit, so filtering
                    // does not wait for the done key.
                    val queries = newText.split(" ")
                    itemsAdapter?.itemFilter(queries)
                    searchQuery = newText
                    return true
                }
            })
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()


        // Only sections 1–3 persist the filter, matching the sections that restore it in onCreate.
        if (currentSection == 1 || currentSection == 2 || currentSection == 3) {
            val getSharedPreferences = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
            val edit = getSharedPreferences.edit()
            edit.putInt("FILTER", filterId)
            edit.apply()
        }

        // Guardar el scroll
        val layoutManager = binding.list.layoutManager as GridLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()

        // Stores currentSection together with the first visible row so scrollToSavedPosition can
        // check which section the row belongs to.
        val filters = ScrollPosition(currentSection, firstVisible)
        val sharedPref = getSharedPreferences("ADMIN_DATA", MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("RV_ADMIN_POSITION", Gson().toJson(filters))
        editor.apply()

        // Dismisses rather than hides, so the dialog's window is removed when the activity leaves
        // the foreground.
        dialogLoading.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines launched in scope; resetCoroutineScope replaces the job if the
        // scope is used again.
        job.cancel()
    }

    override fun finish() {
        super.finish()
        // Ocultar el teclado
        val currentFocusedView = currentFocus ?: View(this)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }

    /**
     * Clears the list's adapter first, then chooses by type. For example, with filterId 3, tapping
     * filterB again calls resetFilter and filterId becomes 0, while tapping filterA highlights A,
     * sets filterId to 2 and reloads. Any type outside 0..6 reloads with filterId unchanged.
     */
    fun applyFilter(type: Int, moveTo: Boolean) {
        binding.list.adapter = null
        when (type) {
            0 -> resetFilter()
            in 1..6 -> {
                // Volver a pulsar el filtro activo lo quita
                if (filterId == type && moveTo) {
                    // Returns early so the chip styling and loadData below don't run a second time
                    // after resetFilter has already loaded.
                    resetFilter()
                    return
                }
                with(binding) {
                    // Each chip is styled from its own index, so exactly one chip ends up
                    // highlighted.
                    filterAll.setBackgroundResource(if (type == 1) R.drawable.background_filter_selected_2 else R.drawable.background_filter_2)
                    filterA.setBackgroundResource(if (type == 2) R.drawable.background_filter_selected_2 else R.drawable.background_filter_2)
                    filterB.setBackgroundResource(if (type == 3) R.drawable.background_filter_selected_2 else R.drawable.background_filter_2)
                    filterC.setBackgroundResource(if (type == 4) R.drawable.background_filter_selected_2 else R.drawable.background_filter_2)
                    filterD.setBackgroundResource(if (type == 5) R.drawable.background_filter_selected_2 else R.drawable.background_filter_2)
                    filterE.setBackgroundResource(if (type == 6) R.drawable.background_filter_selected_2 else R.drawable.background_filter_2)

                    filterAll.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, if (type == 1) R.color.filterTextSelected else R.color.filterText))
                    filterA.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, if (type == 2) R.color.filterTextSelected else R.color.filterText))
                    filterB.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, if (type == 3) R.color.filterTextSelected else R.color.filterText))
                    filterC.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, if (type == 4) R.color.filterTextSelected else R.color.filterText))
                    filterD.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, if (type == 5) R.color.filterTextSelected else R.color.filterText))
                    filterE.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, if (type == 6) R.color.filterTextSelected else R.color.filterText))
                }

                filterId = type

                loadData()
            }
            else -> loadData()
        }
        Log.e("filterOnClick: filterId", filterId.toString())
    }

    /**
     * Restaura los estilos de filtros
     */
    fun resetFilter() {
        with(binding) {
            filterAll.setBackgroundResource(R.drawable.background_filter_2)
            filterA.setBackgroundResource(R.drawable.background_filter_2)
            filterB.setBackgroundResource(R.drawable.background_filter_2)
            filterC.setBackgroundResource(R.drawable.background_filter_2)
            filterD.setBackgroundResource(R.drawable.background_filter_2)
            filterE.setBackgroundResource(R.drawable.background_filter_2)

            filterAll.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, R.color.filterText))
            filterA.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, R.color.filterText))
            filterB.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, R.color.filterText))
            filterC.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, R.color.filterText))
            filterD.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, R.color.filterText))
            filterE.setTextColor(ContextCompat.getColor(this@SearchItemAdminActivity, R.color.filterText))
        }

        // Setting filterId to 0 before loading makes the view models fetch the list without a
        // filter.
        filterId = 0
        loadData()
    }

    /**
     * Habilita o deshabilita los botones
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.filterButton.isEnabled = isEnabled
        binding.filterAll.isEnabled = isEnabled
        binding.filterA.isEnabled = isEnabled
        binding.filterB.isEnabled = isEnabled
    }

    /**
     * Carga los datos
     */
    fun loadData() {
        dialogLoading.show()

        when (currentSection) {
            1 -> { // Animes
                // checkNetwork returns true when offline, so the load runs only when it returns
                // false.
                if (!checkNetwork()) {
                    resetCoroutineScope()
                    val viewModel = AnimesViewModel()

                    viewModel.getAnimes(this, filterId)
                    viewModel.getAnimes.observe(this) {
                        dialogLoading.hide()
                        scrollToSavedPosition()

                        setButtonsEnabled(true)
                    }
                }
            }
            2 -> { // Mangas
                if (!checkNetwork()) {
                    resetCoroutineScope()
                    val viewModel = MangasViewModel()

                    viewModel.getMangas(this, filterId)
                    viewModel.getMangas.observe(this) {
                        dialogLoading.hide()
                        scrollToSavedPosition()

                        setButtonsEnabled(true)
                    }
                }
            }
            3, 4 -> { // Peliculas/Cortos
                loadMovies()
            }
            // 105 and 106 reach the same loaders as 5/8 and 6/9 even though the title and menu
            // branches do not list them.
            5, 8, 105 -> { // Directores
                loadAuthors()
            }
            6, 9, 106 -> { // Autores
                loadAuthors()
            }
            else -> { // Estudios
                if (!checkNetwork()) {
                    val viewModel = StudiosViewModel()

                    viewModel.getStudios()
                    viewModel.getStudios.observe(this) {
                        dialogLoading.hide()
                        scrollToSavedPosition()

                        setButtonsEnabled(true)

                    }
                }
            }
        }

        binding.list.layoutManager = when (currentSection) {
            7, 10 -> {
                // Columns come from screen width divided by item width: at density 2.0 and 1080 px
                // wide, studios use 160 dp = 320 px, so floor(3.375) = 3 columns, and other
                // sections use 120 dp = 240 px, so floor(4.5) = 4.
                val itemWidth = 160 * Resources.getSystem().displayMetrics.density
                // Uses the system display metrics, not this activity's resources, for both the
                // width and the density.
                val spanCount = Math.floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / itemWidth).toInt()
                GridLayoutManager(this, spanCount)
            }
            else -> {
                val itemWidth = 120 * Resources.getSystem().displayMetrics.density
                val spanCount = Math.floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / itemWidth).toInt()
                GridLayoutManager(this, spanCount)
            }
        }
    }

    fun scrollToSavedPosition() {
        // Scrolls to scrollPosition.b only when scrollPosition.a equals currentSection and the
        // adapter's item count is at least that index; with no adapter the count is 0. For
        // example, 20 items and a saved 25 means no scroll.
        if (scrollPosition.a == currentSection) {
            val intPosition = binding.list.adapter?.itemCount ?: 0
            val savedPosition = scrollPosition.b

            if (intPosition >= savedPosition) {
                binding.list.scrollToPosition(savedPosition)
            }
        }
    }

    fun loadAuthors() {
        if (checkNetwork()) return
        // Sections 5, 8 and 105 give "Director" and every other section gives "Autor".
        val auctidorTipos = when (currentSection) { 5, 8, 105 -> "Director"; else -> "Autor" }
        val viewModel = AuthorsViewModel()

        // The view model receives the raw section number, which is how it tells directors from
        // authors.
        viewModel.getAuthors(currentSection)
        viewModel.getAuthors.observe(this) {
            dialogLoading.hide()
            scrollToSavedPosition()

            setButtonsEnabled(true)
        }
    }

    fun loadMovies() {
        if (checkNetwork()) return
        val viewModel = MoviesViewModel()

        // The section number, 3 or 4, is passed on so the view model can choose between movies and
        // short works.
        viewModel.getMovies(this, currentSection)
        viewModel.getMovies.observe(this) {
            dialogLoading.hide()
            scrollToSavedPosition()

            setButtonsEnabled(true)
        }
    }

    /**
     * Returns true when there is no network: it shows the alert panel with the no-network icon and
     * text and hides the loading dialog. When the network is back it hides the panel and returns
     * false.
     */
    fun checkNetwork(): Boolean {
        if (!isNetworkAvailable(this)) {
            with(binding) {
                alertIcon.setImageDrawable(ContextCompat.getDrawable(this@SearchItemAdminActivity, R.drawable.ic_no_network))
                alertText.text = getString(R.string.no_network)
                clAlerta.animateVisibility(true, 200L)
            }
            dialogLoading.hide()
            return true
        } else {
            binding.clAlerta.animateVisibility(false, 200L)
            return false
        }
    }

    fun resetCoroutineScope() {
        // Recrear el scope si el job fue cancelado
        if (job.isCancelled) {
            job = Job()
            scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)
        }
        // Disables the buttons through the scope on the main thread; the load observers turn them
        // back on.
        scope.launch { setButtonsEnabled(false) }

    }
}
