/*
 * Shows a searchable, filterable grid of catalogue entries and returns the one picked to the
 * caller as JSON through setResult. onCreate binds the views and shows or hides filter sections
 * based on the companion values contentType and adultFilter. It then wires the text and click
 * listeners and re-applies the filter saved under "ADMIN_FILTER". Each load method opens the
 * loading dialog and starts a loader, some fed by Firebase Realtime Database queries or child
 * listeners. It then observes the loader's live data through a ResultObserver tagged with its own
 * number and resets the grid's column count. Scroll position goes to "RV_ADMIN_POSITION" in
 * onPause and comes back in onResume, and child listeners tracked in childListeners are detached
 * in onDestroy.
 */
package com.zalnoren.diarioanime.admin

import J.i_2
import a2.n_2
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ClickCallback
import callbacks.ObserverAdapter
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.database.AppBaseDatos
import databinding.ActivityBinding2
import filters.FilterModel
import handlers.ClickListener2
import handlers.ResultObserver
import i.k_2
import json.JsonUtils
import kotlin.jvm.internal.Ref
import listeners.FilterChildListener
import loaders.AllLoader
import loaders.ContentListLoader
import loaders.ContentLoader
import loaders.FeaturedLoader
import loaders.GenreFilterCallback
import loaders.GenreListLoader
import loaders.GenreLoader
import loaders.PopularLoader
import loaders.SeasonLoader
import loaders.StudioCallback
import loaders.StudioFilterCallback
import loaders.StudioFilterLoader
import loaders.StudioListLoader
import loaders.StudioLoader
import loaders.YearLoader
import models.AdminFilter
import models.ScrollPosition
import paging.PagingDelegate
import serialization.JsonSerializer
import ui.DelayedReload
import ui.SearchTextWatcher
import utils.AppUtils
import utils.Season

/**
 * The fields below are shared state between onCreate, applyFilter and the load methods, so a
 * change to one field's meaning must be checked against all of them.
 */
class SearchActivity : k_2() {

    /**
     * Static values shared by every instance; callers must set them before the activity is
     * created, because onCreate reads them to choose which sections to show and every load method
     * reads them again.
     */
    companion object {
        /**
         * Branches in this class handle 100, 101, 102 and 103. Any other value keeps the layout's
         * default section visibility and makes the load methods start no loader, though they still
         * reset the grid.
         */
        @JvmField var contentType = 100
        /**
         * A value of 1 shows the restricted section and passes true as the adult flag to loaders.
         * When it is not 1, the genre, content and studio loaders get a request manager from
         * AppBaseDatos.e(this) instead.
         */
        @JvmField var adultFilter = 0
    }

    lateinit var binding: ActivityBinding2
    lateinit var dialogLoading: Dialog
    var searchRunnable: Runnable? = null
    var firstFilter: FilterModel? = null
    var secondFilter: FilterModel? = null
    var pagingDelegate: PagingDelegate? = null
    /**
     * Starts as an empty ScrollPosition and is replaced on every onResume; restoreScrollPosition
     * compares its contentType with the current one.
     */
    var scrollState: ScrollPosition = ScrollPosition()
    /**
     * First segment of a season filter summary, rebuilt into the text by applyFilter and parsed
     * back out of it in onCreate.
     */
    var filterLabel: String? = null
    /**
     * Index from 0 to 3 that applyFilter turns into a Season value; anything other than 0, 1 or 2
     * ends up as Fall.
     */
    var season: Int = AppUtils.currentSeason()
    var year: Int = AppUtils.currentYear()
    val searchHandler = Handler(Looper.getMainLooper())
    var filterSummary: String = ""
    /**
     * Optional third segment of a season filter; null makes applyFilter write a two-part summary
     * instead of a three-part one.
     */
    var seasonFilter: Int? = null
    /**
     * Each database reference is paired with the child listener it was given, so onDestroy can
     * detach exactly those listeners. Single-value listeners are not tracked because they fire
     * once.
     */
    private val childListeners = mutableListOf<Pair<DatabaseReference, ChildEventListener>>()

    /**
     * The view lookup must succeed before any binding field is touched, so everything after the
     * NullPointerException check can rely on a complete binding.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the inflated root itself becomes the content view later.
        val view = layoutInflater.inflate(2131558478, null, false)
        // Looks up every required view; missingId holds the id of the first one not found
        var missingId = 2131362065
        // Leaves the labeled block with null at the first absent view, so later lookups are
        // skipped and missingId still names the one that failed.
        val inflatedBinding = run lookup@{
            n_2.b(view, 2131362065) as CardView? ?: return@lookup null
            missingId = 2131362153
            val clContent = n_2.b(view, 2131362153) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362190
            val clGenres = n_2.b(view, 2131362190) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362222
            val clMangaType = n_2.b(view, 2131362222) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362240
            val clRestricted = n_2.b(view, 2131362240) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362264
            // Only checked for presence; this view is not passed into the binding, and neither are
            // the TextViews looked up further down.
            n_2.b(view, 2131362264) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362265
            val clSeason = n_2.b(view, 2131362265) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362276
            val clState = n_2.b(view, 2131362276) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362277
            val clStudios = n_2.b(view, 2131362277) as ConstraintLayout? ?: return@lookup null
            missingId = 2131362488
            val etSearch = n_2.b(view, 2131362488) as EditText? ?: return@lookup null
            missingId = 2131362735
            val ivClearFilter = n_2.b(view, 2131362735) as ImageView? ?: return@lookup null
            missingId = 2131362758
            val ivEditFilter = n_2.b(view, 2131362758) as ImageView? ?: return@lookup null
            missingId = 2131362831
            val ivSearchIcon = n_2.b(view, 2131362831) as ImageView? ?: return@lookup null
            missingId = 2131362836
            val ivArrowContent = n_2.b(view, 2131362836) as ImageView? ?: return@lookup null
            missingId = 2131362837
            val ivArrowGenres = n_2.b(view, 2131362837) as ImageView? ?: return@lookup null
            missingId = 2131362838
            val ivArrowMangaType = n_2.b(view, 2131362838) as ImageView? ?: return@lookup null
            missingId = 2131362839
            val ivArrowRestricted = n_2.b(view, 2131362839) as ImageView? ?: return@lookup null
            missingId = 2131362840
            val ivArrowSeason = n_2.b(view, 2131362840) as ImageView? ?: return@lookup null
            missingId = 2131362841
            val ivArrowState = n_2.b(view, 2131362841) as ImageView? ?: return@lookup null
            missingId = 2131362842
            val ivArrowStudios = n_2.b(view, 2131362842) as ImageView? ?: return@lookup null
            missingId = 2131363038
            val scrollView = n_2.b(view, 2131363038) as NestedScrollView? ?: return@lookup null
            missingId = 2131363089
            val progressBar = n_2.b(view, 2131363089) as ProgressBar? ?: return@lookup null
            missingId = 2131363148
            val rvContent = n_2.b(view, 2131363148) as RecyclerView? ?: return@lookup null
            missingId = 2131363154
            val rvGenres = n_2.b(view, 2131363154) as RecyclerView? ?: return@lookup null
            missingId = 2131363166
            val rvMangaType = n_2.b(view, 2131363166) as RecyclerView? ?: return@lookup null
            missingId = 2131363175
            val rvRestricted = n_2.b(view, 2131363175) as RecyclerView? ?: return@lookup null
            missingId = 2131363183
            val rvSearch = n_2.b(view, 2131363183) as RecyclerView? ?: return@lookup null
            missingId = 2131363185
            val rvSeason = n_2.b(view, 2131363185) as RecyclerView? ?: return@lookup null
            missingId = 2131363186
            val rvState = n_2.b(view, 2131363186) as RecyclerView? ?: return@lookup null
            missingId = 2131363187
            val rvStudios = n_2.b(view, 2131363187) as RecyclerView? ?: return@lookup null
            missingId = 2131363379
            n_2.b(view, 2131363379) as TextView? ?: return@lookup null
            missingId = 2131363382
            n_2.b(view, 2131363382) as TextView? ?: return@lookup null
            missingId = 2131363395
            n_2.b(view, 2131363395) as TextView? ?: return@lookup null
            missingId = 2131363840
            val tvFilter = n_2.b(view, 2131363840) as TextView? ?: return@lookup null
            missingId = 2131364037
            n_2.b(view, 2131364037) as TextView? ?: return@lookup null
            missingId = 2131364124
            n_2.b(view, 2131364124) as TextView? ?: return@lookup null
            missingId = 2131364140
            n_2.b(view, 2131364140) as TextView? ?: return@lookup null
            missingId = 2131364142
            n_2.b(view, 2131364142) as TextView? ?: return@lookup null
            // The root must be a ConstraintLayout or this cast throws, before the binding is
            // built.
            val rootLayout = view as ConstraintLayout
            ActivityBinding2(
                rootLayout, clContent, clGenres, clMangaType,
                clRestricted, clSeason, clState, clStudios,
                etSearch, ivClearFilter, ivEditFilter, ivSearchIcon, ivArrowContent, ivArrowGenres,
                ivArrowMangaType, ivArrowRestricted, ivArrowSeason, ivArrowState, ivArrowStudios,
                scrollView, progressBar, rvContent, rvGenres, rvMangaType,
                rvRestricted, rvSearch, rvSeason, rvState, rvStudios,
                tvFilter
            )
        }
        if (inflatedBinding == null) {
            // getResourceName turns the numeric id into the resource's readable name for the error
            // text.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = inflatedBinding
        setContentView(view)
        j()?.s()

        // Created once here, shown again by every showLoading call and dismissed in onStop.
        dialogLoading = AppUtils.createLoadingDialog(this, false)

        // With any other value the restricted section keeps whatever visibility the layout gives
        // it.
        if (adultFilter == 1) {
            binding.clRestricted.visibility = View.VISIBLE
        }

        // Types 102 and 103 share the same change apart from the hint text. Any value not listed
        // here leaves every section as inflated.
        when (contentType) {
            100 -> {
                binding.clSeason.visibility = View.VISIBLE
                binding.clState.visibility = View.VISIBLE
            }
            102 -> {
                binding.etSearch.hint = getString(2132018489)
                binding.clState.visibility = View.GONE
            }
            103 -> {
                binding.etSearch.hint = getString(2132018490)
                binding.clState.visibility = View.GONE
            }
            101 -> {
                binding.etSearch.hint = getString(2132018487)
                binding.clMangaType.visibility = View.VISIBLE
                binding.clStudios.visibility = View.GONE
            }
        }

        // One ClickListener2 class serves all nine views; the number passed with this activity is
        // what tells each instance apart.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.ivClearFilter.setOnClickListener(ClickListener2(this, 2))
        binding.ivEditFilter.setOnClickListener(ClickListener2(this, 3))
        binding.clSeason.setOnClickListener(ClickListener2(this, 4))
        binding.clState.setOnClickListener(ClickListener2(this, 5))
        binding.clGenres.setOnClickListener(ClickListener2(this, 6))
        binding.clContent.setOnClickListener(ClickListener2(this, 7))
        binding.clRestricted.setOnClickListener(ClickListener2(this, 8))
        binding.clStudios.setOnClickListener(ClickListener2(this, 0))
        binding.clMangaType.setOnClickListener(ClickListener2(this, 1))

        // Re-applies the filter saved by the last visit
        val prefs: SharedPreferences = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        // Null when no filter has been saved yet; the nullable cast below lets a missing or
        // unreadable result skip the whole restore block.
        val json2 = prefs.getString("ADMIN_FILTER", null)
        val filterModel = JsonSerializer().fromJson(AdminFilter::class.java, json2) as AdminFilter?
        run applySavedFilter@{
            if (filterModel != null) {
                val filterType = filterModel.type
                // Because of the trailing "|| adultFilter == 0", this returns whenever adultFilter
                // is 0 whatever the filter type, so a saved filter is only re-applied when
                // adultFilter is non-zero.
                if (filterType == 2 && adultFilter == 0 || adultFilter == 0) return@applySavedFilter
                val filterValue = filterModel.value
                // Type 6 is the value applyFilter writes in this class; types 1 to 5 each go to
                // the matching load method with the saved text as argument.
                when (filterType) {
                    1 -> loadByYear(AppUtils.filterValueToInt(this, filterValue))
                    2 -> {
                        when (filterValue) {
                            // The saved value is compared with two localized strings; any other
                            // text for type 2 falls back to loadAll.
                            getString(2132018739) -> loadPopular()
                            getString(2132018740) -> loadFeatured()
                            else -> loadAll()
                        }
                    }
                    3 -> loadByGenre(filterValue)
                    4 -> loadByContent(filterValue)
                    5 -> loadByStudio(filterValue)
                    6 -> {
                        // The season filter is only restored for content type 100; returning here
                        // also skips showing the summary text below.
                        if (contentType != 100) return@applySavedFilter
                        // Saved as "label • year" or "label • year • season"
                        val parts = filterValue.split("•")
                        filterLabel = parts[0].trim()
                        year = parts[1].trim().toInt()
                        // The label is matched against three localized strings to get 0, 1 or 2,
                        // and anything else gives 3. These indexes match the mapping applyFilter
                        // uses to pick a Season.
                        season = when (filterLabel) {
                            getString(2132017881) -> 0
                            getString(2132018399) -> 1
                            getString(2132018718) -> 2
                            else -> 3
                        }
                        if (parts.size == 3) {
                            seasonFilter = AppUtils.filterValueToInt(this, parts[2].trim())
                        }
                        // applyFilter re-saves the summary, updates the filter views and starts
                        // SeasonLoader, and it calls showLoading itself before the call just
                        // below.
                        applyFilter()
                    }
                }
                // Reached for every type unless a return above left early. Unlike applyFilter,
                // this path does not make the edit button visible.
                showLoading()
                binding.tvFilter.text = filterValue
                binding.tvFilter.visibility = View.VISIBLE
                binding.ivClearFilter.visibility = View.VISIBLE
            }
        }

        // Compares only the night-mode bits of uiMode, and in night mode tints the search icon,
        // hint and clear icon black.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            binding.ivSearchIcon.setColorFilter(i_2.getColor(this, android.R.color.black))
            binding.etSearch.setHintTextColor(i_2.getColor(this, android.R.color.black))
            binding.ivClearFilter.setColorFilter(i_2.getColor(this, android.R.color.black))
        }
    }

    public override fun onPause() {
        super.onPause()
        // The cast below throws if the layout manager is not a GridLayoutManager; every load
        // method in this class installs one.
        if (binding.rvSearch.getLayoutManager() != null) {
            val layoutManager = binding.rvSearch.getLayoutManager()
            val scrollPosition: Int = (layoutManager as GridLayoutManager).U0()
            // A value of -1 is not saved, so the previous entry stays. Otherwise it is stored
            // together with the current contentType, so restoreScrollPosition can tell which type
            // it came from.
            if (scrollPosition != -1) {
                val json = JsonSerializer().toJson(ScrollPosition(contentType, scrollPosition))
                val editor = getSharedPreferences("ADMIN_DATA", Context.MODE_PRIVATE).edit()
                editor.putString("RV_ADMIN_POSITION", json)
                editor.apply()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // A missing key is read as an empty string, and a null parse result falls back to an empty
        // ScrollPosition, so scrollState is never null.
        scrollState = JsonUtils.fromJson(ScrollPosition::class.java,
            getSharedPreferences("ADMIN_DATA", Context.MODE_PRIVATE).getString("RV_ADMIN_POSITION", "")) as ScrollPosition? ?: ScrollPosition()
    }

    // Shows the loading dialog and schedules a reload check after 12 seconds
    fun showLoading() {
        dialogLoading.show()
        // Each call posts its own task on a new main-looper Handler, so a call that runs twice, as
        // on the season-restore path, schedules two checks.
        Handler(Looper.getMainLooper()).postDelayed(DelayedReload(this, 9), 12000L)
    }

    public override fun onStop() {
        super.onStop()
        // Dismissing here means the dialog is not left showing over an activity that is no longer
        // visible.
        dialogLoading.dismiss()
    }

    public override fun onDestroy() {
        // Detaching every tracked listener stops further database callbacks reaching this
        // activity; clearing the list means nothing is detached twice.
        childListeners.forEach { (r, l) -> r.removeEventListener(l) }
        childListeners.clear()
        super.onDestroy()
    }

    /**
     * Collapses each open list except rv and rotates its arrow by 180 degrees, keeping the arrow
     * in step with the list's state. Passing null collapses every open list, and the restricted
     * list is not touched here.
     */
    fun collapseOtherLists(rv: RecyclerView?) {
        if (rv != binding.rvSeason && binding.rvSeason.visibility == View.VISIBLE) {
            binding.rvSeason.visibility = View.GONE
            binding.ivArrowSeason.animate().rotationBy(180f)
        }
        if (rv != binding.rvState && binding.rvState.visibility == View.VISIBLE) {
            binding.rvState.visibility = View.GONE
            binding.ivArrowState.animate().rotationBy(180f)
        }
        if (rv != binding.rvGenres && binding.rvGenres.visibility == View.VISIBLE) {
            binding.rvGenres.visibility = View.GONE
            binding.ivArrowGenres.animate().rotationBy(180f)
        }
        if (rv != binding.rvContent && binding.rvContent.visibility == View.VISIBLE) {
            binding.rvContent.visibility = View.GONE
            binding.ivArrowContent.animate().rotationBy(180f)
        }
        if (rv != binding.rvStudios && binding.rvStudios.visibility == View.VISIBLE) {
            binding.rvStudios.visibility = View.GONE
            binding.ivArrowStudios.animate().rotationBy(180f)
        }
        if (rv != binding.rvMangaType && binding.rvMangaType.visibility == View.VISIBLE) {
            binding.rvMangaType.visibility = View.GONE
            binding.ivArrowMangaType.animate().rotationBy(180f)
        }
    }

    // Scrolls back to the saved position when it belongs to the current content type
    fun restoreScrollPosition() {
        if (scrollState.contentType == contentType) {
            // A missing adapter counts as zero items, so any saved position above 0 is then
            // ignored.
            val itemCount = binding.rvSearch.adapter?.a() ?: 0
            val position = scrollState.position
            // With 20 items, saved position 20 passes and 25 does not; the check only stops
            // scrolling past the item count.
            if (itemCount >= position) {
                binding.rvSearch.h0(position)
            }
        }
    }

    /**
     * Builds the season summary from filterLabel, year and seasonFilter, then saves it as filter
     * type 6 so onCreate can rebuild the same state on the next visit. Afterwards it updates the
     * filter views and starts SeasonLoader.
     */
    fun applyFilter() {
        showLoading()

        val summary = if (seasonFilter != null) {
            // Values 1 to 4 each pick their own string, and any other non-null value uses the
            // fallback string. onCreate reads this segment back with AppUtils.filterValueToInt.
            val sLabel = when (seasonFilter) {
                1 -> getString(2132018558)
                2 -> getString(2132018562)
                3 -> getString(2132018564)
                4 -> getString(2132018563)
                else -> getString(2132018560)
            }
            "$filterLabel • $year • $sLabel"
        } else {
            "$filterLabel • $year"
        }

        // Type 6 is the branch onCreate uses to restore this filter.
        val adminFilter = AdminFilter(6, summary)
        val editor = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit()
        editor.putString("ADMIN_FILTER", JsonSerializer().toJson(adminFilter))
        editor.apply()

        binding.tvFilter.text = summary
        binding.tvFilter.visibility = View.VISIBLE
        binding.ivClearFilter.visibility = View.VISIBLE
        binding.ivEditFilter.visibility = View.VISIBLE

        // Same index order onCreate uses when it rebuilds season from the saved label.
        val seasonEnum = when (season) {
            0 -> Season.Winter
            1 -> Season.Spring
            2 -> Season.Summer
            else -> Season.Fall
        }

        // The loader also gets ClickCallback(this, 1), and its live data is observed with the tag
        // 17, a number no other call in this class uses.
        SeasonLoader().load(seasonEnum, year, seasonFilter, ClickCallback(this, 1)).e(this, ObserverAdapter(13, ResultObserver(this, 17)))
    }

    // Returns the chosen item as JSON to the calling activity
    fun returnResult(item: Any?) {
        // Puts the result into the intent this activity was started with, then returns it with
        // RESULT_OK before finish closes the screen.
        intent.putExtra("RESULT_ITEM", JsonSerializer().toJson(item))
        setResult(RESULT_OK, intent)
        finish()
    }

    fun loadFeatured() {
        showLoading()
        // Every branch runs the same loader with the same contentType; only the observer tag
        // differs, and 102 and 103 share tag 10.
        when (contentType) {
            100 -> FeaturedLoader().load(contentType).e(this, ObserverAdapter(13, ResultObserver(this, 9)))
            102, 103 -> FeaturedLoader().load(contentType).e(this, ObserverAdapter(13, ResultObserver(this, 10)))
            101 -> FeaturedLoader().load(contentType).e(this, ObserverAdapter(13, ResultObserver(this, 11)))
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        // Column count is the floor of the display width over 120 dp in pixels. For example, 1080
        // px at density 3.0 gives 1080 / 360 = 3 columns. The same formula closes every load
        // method.
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }

    fun loadPopular() {
        showLoading()
        // Same pattern as loadFeatured, with observer tags 6, 7 and 8.
        when (contentType) {
            100 -> PopularLoader().load(contentType).e(this, ObserverAdapter(13, ResultObserver(this, 6)))
            102, 103 -> PopularLoader().load(contentType).e(this, ObserverAdapter(13, ResultObserver(this, 7)))
            101 -> PopularLoader().load(contentType).e(this, ObserverAdapter(13, ResultObserver(this, 8)))
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }

    fun loadByYear(year: Int) {
        showLoading()
        // Only types 100 and 101 start a loader. For 102 or 103 the dialog still opens and the
        // grid is reset, but nothing is loaded.
        when (contentType) {
            100 -> YearLoader().load(this, 100, year, adultFilter == 1).e(this, ObserverAdapter(13, ResultObserver(this, 12)))
            101 -> YearLoader().load(this, 101, year, adultFilter == 1).e(this, ObserverAdapter(13, ResultObserver(this, 13)))
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }

    fun loadByGenre(genre: String) {
        showLoading()
        when (contentType) {
            // The database is only attached when liveData.d() is null. The child listener on the
            // Animes path lives on, so it is added to childListeners for removal in onDestroy.
            100 -> {
                val loader = GenreLoader()
                val adult = adultFilter == 1
                if (!adult) loader.requestManager = AppBaseDatos.e(this)
                val liveData = loader.liveData
                if (liveData.d() == null) {
                    val animesRef = AppUtils.buildPath("Animes", false, null, null)
                    FirebaseDatabase.getInstance().reference.child(animesRef)
                        .let { r -> childListeners.add(r to r.addChildEventListener(FilterChildListener(genre, adult, loader, 4))) }
                }
                liveData.e(this, ObserverAdapter(13, ResultObserver(this, 0)))
            }
            101 -> {
                // Type 101 uses StudioLoader with the genre text, observed with tag 2.
                StudioLoader().load(this, genre, adultFilter == 1).e(this, ObserverAdapter(13, ResultObserver(this, 2)))
            }
            102, 103 -> {
                val loader = GenreListLoader()
                val adult = adultFilter == 1
                val currentType = contentType
                loader.adult = adult
                if (!adult) loader.requestManager = AppBaseDatos.e(this)
                val liveData = loader.liveData
                if (liveData.d() == null) {
                    // Type 102 reads under "Peliculas" and 103 under "Cortos", with the genre
                    // built into the path. A single-value read fires once, so it is not tracked.
                    val root = if (currentType == 102) "Peliculas" else "Cortos"
                    val ref = AppUtils.buildPath(root, false, null, genre)
                    FirebaseDatabase.getInstance().reference.child(ref)
                        .addListenerForSingleValueEvent(GenreFilterCallback(loader, currentType, 0))
                }
                liveData.e(this, ObserverAdapter(13, ResultObserver(this, 1)))
            }
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }

    fun loadByContent(type: String) {
        showLoading()
        when (contentType) {
            // Same structure as the genre branch, but FilterChildListener gets 3 instead of 4, and
            // the result is observed with tag 14.
            100 -> {
                val loader = ContentLoader()
                val adult = adultFilter == 1
                if (!adult) loader.requestManager = AppBaseDatos.e(this)
                val liveData = loader.liveData
                if (liveData.d() == null) {
                    val ref = AppUtils.buildPath("Animes", false, null, null)
                    FirebaseDatabase.getInstance().reference.child(ref)
                        .let { r -> childListeners.add(r to r.addChildEventListener(FilterChildListener(type, adult, loader, 3))) }
                }
                liveData.e(this, ObserverAdapter(13, ResultObserver(this, 14)))
            }
            101 -> {
                // Type 101 again goes through StudioLoader, here with the content text and tag 16.
                StudioLoader().load(this, type, adultFilter == 1).e(this, ObserverAdapter(13, ResultObserver(this, 16)))
            }
            102, 103 -> {
                val loader = ContentListLoader()
                val adult = adultFilter == 1
                val currentType = contentType
                if (!adult) loader.requestManager = AppBaseDatos.e(this)
                val liveData = loader.liveData
                if (liveData.d() == null) {
                    val root = if (currentType == 102) "Peliculas" else "Cortos"
                    val ref = AppUtils.buildPath(root, false, null, null)
                    // Unlike the genre path, this adds a lasting child listener on the whole
                    // "Peliculas" or "Cortos" node, so it is tracked for onDestroy.
                    FirebaseDatabase.getInstance().reference.child(ref)
                        .let { r -> childListeners.add(r to r.addChildEventListener(FilterChildListener(type, adult, loader, 6))) }
                }
                liveData.e(this, ObserverAdapter(13, ResultObserver(this, 15)))
            }
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }

    fun loadByStudio(studio: String) {
        showLoading()
        // Type 101 has no branch here, so for it only the dialog and grid reset happen.
        when (contentType) {
            100 -> {
                val loader = StudioListLoader()
                val adult = adultFilter == 1
                // The ObjectRef holder is shared by all three callbacks, so they all use the same
                // request manager, which stays null when adult is true.
                val requestManager = Ref.ObjectRef<AppBaseDatos?>()
                if (!adult) requestManager.element = AppBaseDatos.e(this)
                val liveData = loader.liveData
                if (liveData.d() == null) {
                    val database = FirebaseDatabase.getInstance()
                    // A studio may be stored in any of the three studio fields
                    JsonUtils.queryByChild(database, AppUtils.buildPath("Animes", false, null, null), "estudio", studio)
                        .addListenerForSingleValueEvent(StudioCallback(adult, loader, requestManager, 0))
                    JsonUtils.queryByChild(database, AppUtils.buildPath("Animes", false, null, null), "estudio2", studio)
                        .addListenerForSingleValueEvent(StudioCallback(adult, loader, requestManager, 1))
                    JsonUtils.queryByChild(database, AppUtils.buildPath("Animes", false, null, null), "estudio3", studio)
                        .addListenerForSingleValueEvent(StudioCallback(adult, loader, requestManager, 2))
                }
                liveData.e(this, ObserverAdapter(13, ResultObserver(this, 18)))
            }
            102, 103 -> {
                val loader = StudioFilterLoader()
                val adult = adultFilter == 1
                val currentType = contentType
                val requestManager = Ref.ObjectRef<AppBaseDatos?>()
                if (!adult) requestManager.element = AppBaseDatos.e(this)
                val liveData = loader.liveData
                if (liveData.d() == null) {
                    val contentRoot = if (currentType == 102) "Peliculas" else "Cortos"
                    val refPath = AppUtils.buildPath(contentRoot, false, null, null)
                    val database = FirebaseDatabase.getInstance()

                    // The first query is built directly with orderByChild and equalTo on refPath,
                    // and the other two go through JsonUtils.queryByChild. All three share the
                    // loader, the request manager holder and currentType.
                    database.getReference(refPath)
                        .orderByChild("estudio").equalTo(studio)
                        .addListenerForSingleValueEvent(StudioFilterCallback(adult, loader, requestManager, currentType, 0))
                    JsonUtils.queryByChild(database, refPath, "estudio2", studio)
                        .addListenerForSingleValueEvent(StudioFilterCallback(adult, loader, requestManager, currentType, 1))
                    JsonUtils.queryByChild(database, refPath, "estudio3", studio)
                        .addListenerForSingleValueEvent(StudioFilterCallback(adult, loader, requestManager, currentType, 2))
                }
                liveData.e(this, ObserverAdapter(13, ResultObserver(this, 19)))
            }
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }

    /**
     * Same pattern as loadFeatured, using AllLoader with observer tags 3, 4 and 5; it is also the
     * fallback for an unmatched type-2 filter in onCreate.
     */
    fun loadAll() {
        showLoading()
        when (contentType) {
            100 -> AllLoader().load(this, contentType).e(this, ObserverAdapter(13, ResultObserver(this, 3)))
            102, 103 -> AllLoader().load(this, contentType).e(this, ObserverAdapter(13, ResultObserver(this, 4)))
            101 -> AllLoader().load(this, contentType).e(this, ObserverAdapter(13, ResultObserver(this, 5)))
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        binding.rvSearch.layoutManager = GridLayoutManager(Math.floor(screenWidth.toDouble() / (120 * density)).toInt())
    }
}
