/*
 * Shows a grid of anime entries read from a Firebase Realtime Database, choosing the source from
 * the shared searchType value in the companion object. For category types, loadItems reads stored
 * ids from the local AppBaseDatos database and attaches one listener per id that feeds a
 * ResultHolder, whose LiveData this activity observes. For types 1, 29 and 30 it queries the
 * Animes node directly and hands the result to setAnimeAdapter. Each load checks connectivity
 * first, shows a loading dialog and disables the filter buttons through renewScope; in the direct
 * path, setAnimeAdapter reverses those steps. Filter taps set filterType and reload.
 */
package com.zalnoren.diarioanime.ui.lists.search_item

import A5.ItemComparator

import A6.ClickListener
import A6.ItemCallback
import A6.ObserverAdapter

import I6.FailureAdapter
import I6.ItemLoadCallback
import I6.SuccessAdapter

import J3.QueryListener

import J6.ItemFailureListener

import M6.AdRequestConfig
import M6.ResultHolder

import W3.MangaHolder

import a6.FilterModel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import c3.AdRequest

import com.bumptech.glide.Glide
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.AppBaseDatos

import g6.StateListener

import i6.AppUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.floor

import p1.RankingBinding

import r6.PagingDelegate

class SearchItemActivity : AppCompatActivity() {

    /**
     * Set by setAnimeAdapter to the FilterModel built from the sorted list, or to null when a load
     * yields no list.
     */
    private var adapter : FilterModel? = null
    private var adapter2 : FilterModel? = null
    private lateinit var binding: RankingBinding
    /**
     * Cancelled by setAnimeAdapter and onDestroy; renewScope swaps in a new Job once it is
     * cancelled, which is why this and scope are var.
     */
    private var job = Job()
    private lateinit var loadingDialog: Dialog
    private var pagingDelegate : PagingDelegate? = null

    /**
     * 0 means no filter and 1 to 3 are set by onFilterClick; for types 1 and 30 it becomes the
     * value matched against "estado", so tapping Manga (2) queries estado == 2.0.
     */
    private var filterType = 0

    /**
     * Only prints the stack trace, so an uncaught failure in a coroutine launched from scope does
     * not crash the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Runs on the main thread so launched blocks may touch views, and is bound to job so
     * cancelling job stops them.
     */
    private var scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)

    /**
     * Hides the soft keyboard after finishing; when nothing has focus, a fresh View supplies the
     * token.
     */
    override fun finish() {
        super.finish()
        currentFocus.let {
            val view = it ?: View(this)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RankingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Non-cancelable with a transparent window background, it stays up until setAnimeAdapter
        // or checkConnection hides it or onStop dismisses it.
        loadingDialog = Dialog(this@SearchItemActivity).apply {
            window?.decorView?.setBackgroundResource(android.R.color.transparent)
            setCancelable(false)
            setContentView(R.layout.loading_dialog)
        }

        // The elvis default also covers a stored null, so a missing role counts as "Básico".
        val userRol = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE).getString(
            "USER_ROL",
            "Básico") ?: "Básico"

        // Only the "Básico" role gets a banner load; any other role hides the ad view.
        if (userRol != "Básico") {
            binding.adView.visibility = View.GONE
        } else {
            binding.adView.loadAd(AdRequest(AdRequestConfig(24)))
        }

        binding.apply {
            button.setOnClickListener(ClickListener(this@SearchItemActivity, 0))
            filterButton.setOnClickListener(ClickListener(this@SearchItemActivity, 1))
            filterAnime.setOnClickListener(ClickListener(this@SearchItemActivity, 2))
            filterManga.setOnClickListener(ClickListener(this@SearchItemActivity, 3))
            filterMovie.setOnClickListener(ClickListener(this@SearchItemActivity, 4))
            // Pull-to-refresh reruns the same load as the first start.
            swipeRefresh.setOnRefreshListener {
                loadItems()
            }
        }

        loadItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every coroutine still running in scope once the activity is gone.
        job.cancel()
    }

    // Funciones de interfaz usuario

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Hint follows searchType: 1 gives the anime hint, 3 or 4 the generic hint, and anything
        // else, including the default 100, the item hint.
        val searchView = menu?.findItem(R.id.id_search)?.actionView as SearchView
        searchView.queryHint = getString(when (searchType) {
            1 -> R.string.search_hint_anime
            3, 4 -> R.string.search_hint
            else -> R.string.search_hint_item
        })
        // The keyboard shows a Done action instead of a search action.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView.setOnQueryTextListener(QueryListener(this, 5))

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Up goes through finish so the keyboard is also hidden; returning true consumes every menu
     * item, not only home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Disabled by renewScope at the start of a load and re-enabled in setAnimeAdapter, so filter
     * taps cannot start another load midway.
     */
    fun setFilterButtonsEnabled(enable: Boolean) {
        binding.apply {
            filterButton.isEnabled = enable
            filterAnime.isEnabled = enable
            filterManga.isEnabled = enable
            filterMovie.isEnabled = enable
        }
    }

    /**
     * A null list clears the grid; otherwise entries are sorted with ItemComparator(9) and that
     * sorted list backs the new FilterModel. The remaining steps end the loading state, and
     * cancelling job means the next load must call renewScope first.
     */
    private fun setAnimeAdapter(list: ArrayList<Any>?) {
        adapter = if (list != null) {
            val items = list.sortedWith(ItemComparator(9))
            val glide = Glide.with(this)
            FilterModel(5, ItemCallback(this, false, items, 1), glide, items)
        } else {
            null
        }
        binding.recyclerView.adapter = adapter
        job.cancel()
        loadingDialog.hide()
        AppUtils.fadeVisibility(binding.clAlerta, false, 200L)
        binding.swipeRefresh.isRefreshing = false

        setFilterButtonsEnabled(true)
    }

    fun loadItems() {

        loadingDialog.show()

        val pageTitle: String
        val type = searchType
        // Types other than 1, 29 and 30 go to a category: 22 is Anime, 23 Manga, 24 Película, and
        // any other value is Corto. For example, searchType 23 sets the manga title and calls
        // loadCategory("Manga").
        if (type != 1 && type != 29 && type != 30) {
            val category: String
            if (type == 22) {
                pageTitle = getString(R.string.anime)
                category = "Anime"
            } else if (type == 23) {
                pageTitle = getString(R.string.manga)
                category = "Manga"
            } else if (type == 24) {
                pageTitle = getString(R.string.movie)
                category = "Película"
            } else {
                pageTitle = getString(R.string.short_film)
                category = "Corto"
            }
            loadCategory(category)
        } else {
            pageTitle = getString(R.string.anime_recents)
            // checkConnection returns true when offline, so no query runs without a connection.
            if (!checkConnection()) {
                renewScope()
                // limitToLast on the fechaPrimerEmision ordering keeps the 100 entries with the
                // highest values of that child.
                if (searchType == 29) {
                    val callback = ::setAnimeAdapter
                    val path = AppUtils.getNodePath("Animes", false, null, null)
                    FirebaseDatabase.getInstance().getReference(path)
                        .orderByChild("fechaPrimerEmision").limitToLast(100).get()
                        .addOnSuccessListener(SuccessAdapter(0, ItemLoadCallback(0, callback)))
                        .addOnFailureListener(FailureAdapter(0, callback))
                } else {
                    // Types 1 and 30 match "estado" against filterType; equalTo takes the number
                    // as a Double, so filterType 0 queries estado == 0.0.
                    val state = filterType
                    val callback = ::setAnimeAdapter
                    val query = FirebaseDatabase.getInstance().getReference()
                        .child(AppUtils.getNodePath("Animes", false, null, null))
                        .orderByChild("estado").equalTo(state.toDouble())
                    query.get()
                        .addOnSuccessListener(SuccessAdapter(28, ItemLoadCallback(2, callback)))
                        .addOnFailureListener(FailureAdapter(0, callback))
                }
            }
            // The filter row appears only on this branch, even when offline.
            binding.filterScroll.visibility = View.VISIBLE
        }

        supportActionBar?.title = pageTitle
        // Columns are the system screen width divided by the tile width in pixels, floored. Types
        // 104 and 7 use 160dp tiles, others 120dp. At 1080 px and density 3.0 that gives 1080/360
        // = 3 columns, or floor(1080/480) = 2.
        binding.recyclerView.layoutManager = when {
            (searchType != 104 && searchType != 7) -> GridLayoutManager(this, floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / (120 * Resources.getSystem().displayMetrics.density)).toInt())
            else -> GridLayoutManager(this, floor(Resources.getSystem().displayMetrics.widthPixels.toDouble() / (160 * Resources.getSystem().displayMetrics.density)).toInt())
        }
    }

    @SuppressLint("SetTextI18n")
    fun checkConnection(): Boolean {
        if (!AppUtils.isOnline(this)) {
            binding.imageAlerta.setImageDrawable(
                MangaHolder.getDrawable(this, R.drawable.ic_baseline_signal_wifi_connected_no_internet_4))
            binding.textAlerta.text = getString(R.string.no_internet)
            AppUtils.fadeVisibility(binding.clAlerta, true, 200L)
            loadingDialog.hide()
            binding.swipeRefresh.isRefreshing = false
            return true
        }
        AppUtils.fadeVisibility(binding.clAlerta, false, 200L)
        return false
    }

    fun loadCategory(categoryName: String) {

        if (checkConnection()) return

        renewScope()
        binding.textEmpty.visibility = View.GONE
        binding.button.visibility = View.GONE

        // A fresh holder per call, so results from earlier loads do not mix into this one.
        val resultHolder = ResultHolder()
        val liveData = resultHolder.liveData
        // Listeners are attached only while the holder's LiveData has no value yet.
        if (liveData.value == null) {
            val favNodes = AppBaseDatos.getInstance(this)
                .augmentedSkuDao()
                .getIdsByCategory(categoryName)
            // With no stored ids no listener would ever feed the holder, so the load ends here
            // and the empty message and request button are shown.
            if (favNodes.isEmpty()) {
                setAnimeAdapter(null)
                binding.textEmpty.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
            }
            // Maps the category to its database node, such as Película to Peliculas; any unmatched
            // name falls to Cortos.
            val categoryNode: String = when (categoryName) {
                "Anime" -> "Animes"
                "Manga" -> "Mangas"
                "Película" -> "Peliculas"
                else -> "Cortos"
            }

            FirebaseDatabase.getInstance().getReference().apply {
                // Each stored id gets its own value listener under the category node, and each one
                // reports into the same resultHolder.
                for (ref in favNodes) {
                    child(AppUtils.getNodePath(categoryNode, false, null, null)
                    ).child(ref)
                        .addValueEventListener(StateListener(5, categoryNode, resultHolder))
                }
            }
        }

        // Observed with this activity as owner, so delivery stops once it is destroyed; it is
        // registered even when no ids were found.
        liveData.observe(this, ObserverAdapter(1, ItemCallback(0, categoryName, this)))
    }

    @SuppressLint("NonConstantResourceId")
    fun onFilterClick(view: View) {
        binding.apply {

            // Clears the grid so old results vanish while the filtered load runs.
            recyclerView.adapter = null

            // The tapped filter gets the active background and main text color and the other two
            // go inactive; any other view id resets all three and sets filterType back to 0.
            when (view.id) {
                R.id.filterAnime -> {
                    filterAnime.setBackgroundResource(R.drawable.button_bg_active)
                    filterManga.setBackgroundResource(R.drawable.button_bg_inactive)
                    filterMovie.setBackgroundResource(R.drawable.button_bg_inactive)

                    filterAnime.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.main_text_color))
                    filterManga.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))
                    filterMovie.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))

                    filterType = 1
                }
                R.id.filterManga -> {
                    filterAnime.setBackgroundResource(R.drawable.button_bg_inactive)
                    filterManga.setBackgroundResource(R.drawable.button_bg_active)
                    filterMovie.setBackgroundResource(R.drawable.button_bg_inactive)

                    filterAnime.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))
                    filterManga.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.main_text_color))
                    filterMovie.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))

                    filterType = 2

                }
                R.id.filterMovie -> {

                    filterAnime.setBackgroundResource(R.drawable.button_bg_inactive)
                    filterManga.setBackgroundResource(R.drawable.button_bg_inactive)
                    filterMovie.setBackgroundResource(R.drawable.button_bg_active)

                    filterAnime.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))
                    filterManga.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))
                    filterMovie.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.main_text_color))

                    filterType = 3
                }
                else -> {
                    filterAnime.setBackgroundResource(R.drawable.button_bg_inactive)
                    filterManga.setBackgroundResource(R.drawable.button_bg_inactive)
                    filterMovie.setBackgroundResource(R.drawable.button_bg_inactive)

                    filterAnime.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))
                    filterManga.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))
                    filterMovie.setTextColor(ContextCompat.getColor(this@SearchItemActivity, R.color.text_color))

                    filterType = 0
                }
            }
        }

        // Reloads with the new filterType, which only the type 1 and 30 query reads.
        loadItems()
    }

    fun renewScope() {
        // A cancelled job cannot be reused, so a fresh job and scope are created
        if (job.isCancelled) {
            job = Job()
            scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)
        }
        // Dispatched to the main thread, so the buttons are disabled on a later pass of the main
        // loop rather than right away.
        scope.launch {
            setFilterButtonsEnabled(false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissed so the dialog does not outlive the visible window; loadItems can show it again
        // later.
        loadingDialog.dismiss()
    }

    companion object {
        /**
         * Shared across instances and read by loadItems and onPrepareOptionsMenu. The default 100
         * leads to the Corto category, the item hint and 120dp tiles.
         */
        var searchType = 100
    }
}
