/*
 * Lists anime, manga, movies or shorts, filtered by year or a search term, so the user can pick
 * items for a ranking. The shared contentType, yearFilter and searchTerm decide which loader runs
 * and how it queries. Each loader first drops the previous load's Firebase listeners and LiveData
 * observer. It then either reads ids from the local database and attaches a live listener per id,
 * or runs a single Firebase search. Whatever the query's items LiveData emits ends the refresh and
 * hides the loading dialog; an empty id list shows the empty-state layout instead.
 */
package com.zalnoren.diarioanime.ui.lists.search_item

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import animation.ListenerHolder
import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.AppBaseDatos
import databinding.RankingBinding
import firebase.AnimeSearchListener
import firebase.MangaSearchListener
import graphics.DrawableHelper
import menus.MenuFilterListener
import model.FilterModel
import movies.MovieSearchListener
import queries.AnimeListener
import queries.AnimeQuery
import queries.MangaListener
import queries.MangaQuery
import queries.MovieListener
import queries.MovieQuery
import search.SearchQueryListener
import utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ItemsForMyRankingActivity : AppCompatActivity() {

  /**
   * Shared by every instance and read again on each load. By the branches below, 100 means anime,
   * 101 manga, 102 movies and any other value shorts.
   */
  companion object {
    var contentType = 100
    var yearFilter: String? = null
    var searchTerm: String? = null
  }

  lateinit var binding: RankingBinding

  var animeAdapter: FilterModel? = null
  var mangaAdapter: FilterModel? = null
  var movieAdapter: FilterModel? = null

  /**
   * Starts at 3 and is replaced by each setFilter call before the reload.
   */
  var pendingSortOption = 3

  lateinit var dialogLoading: Dialog

  /**
   * Each reference is stored with the listener that addValueEventListener returned, so releaseLoad
   * can detach exactly that listener.
   */
  private val valueListeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()
  /**
   * Set by each loader to remove the observers from its own query's items, so the next load does
   * not leave the old LiveData observed.
   */
  private var releaseObserver: (() -> Unit)? = null

  /**
   * Runs at the start of every load and in onDestroy, so replaced queries stop receiving updates.
   * A second call does nothing, because the list is cleared and the lambda is nulled.
   */
  private fun releaseLoad() {
    for ((ref, listener) in valueListeners) ref.removeEventListener(listener)
    valueListeners.clear()
    releaseObserver?.invoke()
    releaseObserver = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = RankingBinding.inflate(layoutInflater)
    setContentView(binding.root)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // A dialog that cannot be cancelled can only be closed through the hide and dismiss calls in
    // this class.
    dialogLoading = Dialog(this).apply {
      window?.decorView?.setBackgroundResource(android.R.color.transparent)
      setCancelable(false)
      setContentView(R.layout.view_progress_getinfo_dialog)
    }

    val typeLabel = when (contentType) {
      100 -> getString(R.string.animes_lower)
      101 -> getString(R.string.mangas_lower)
      102 -> getString(R.string.movies_lower)
      else -> getString(R.string.shorts_movies_lower)
    }

    binding.textViewTitle.text = getString(R.string.search_something_label, typeLabel)

    // Ads are shown only to users with the basic role
    val userRole = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE)
      .getString("USER_ROL", "Básico") ?: "Básico"
    // A missing role falls back to "Básico", so the banner loads unless some other role is stored.
    if (userRole != "Básico") {
      binding.adBanner.visibility = View.GONE
    } else {
      val adRequest = AdRequest.Builder().build()
      binding.adBanner.loadAd(adRequest)
    }

    // Type 102 and every unknown type go to loadMovies. Offline, the refresh only stops the
    // spinner and keeps the current list.
    binding.swipeLayout.setOnRefreshListener {
      if (AppUtils.isOnline(this)) {
        when (contentType) {
          100 -> loadAnimes()
          101 -> loadMangas()
          else -> loadMovies()
        }
      } else {
        finishRefresh()
      }
    }

    initContent()

  }

  /**
   * When offline, the method returns before any loader runs and before the grid layout manager is
   * set.
   */
  fun initContent() {
    if (!AppUtils.isOnline(this)) {
      val drawable = DrawableHelper.getDrawable(this, R.drawable.ic_emoji_sad)
      binding.imageViewEmoji.setImageDrawable(drawable)

      binding.textViewMessage.text = getString(R.string.no_data_available_label)
      binding.layoutEmptyResults.visibility = View.VISIBLE

      dialogLoading.hide()
      return
    }

    dialogLoading.show()
    val title: String

    when (contentType) {
      100 -> {
        title = getString(R.string.animes)
        loadAnimes()
      }
      101 -> {
        title = getString(R.string.mangas)
        loadMangas()
      }
      102 -> {
        title = getString(R.string.movies)
        loadMovies()
      }
      else -> {
        title = getString(R.string.shorts_movies)
        loadMovies()
      }
    }

    supportActionBar?.title = title

    // The column count is the screen width divided by the pixel size of 120. For example, if
    // toPx(120) gives 360 on a 1080-pixel-wide screen, the grid has 3 columns.
    val gridLayout = GridLayoutManager(this, (resources.displayMetrics.widthPixels / AppUtils.toPx(120)).toInt())
    binding.rvListadoEstandar.layoutManager = gridLayout
  }

  /**
   * The branches are checked in order: no filter, then year, then search. If both a year and a
   * search term are set, the year wins and the search term is ignored.
   */
  fun loadAnimes() {
    releaseLoad()
    val query = AnimeQuery()
    val year = yearFilter
    val search = searchTerm
    val items = query.items
    // Loading starts only while the fresh query's items has no value yet. The observer below is
    // attached in either case.
    if (items.value == null) {
      if (year == null && search == null) {
        // With no filter, every locally stored anime id gets its own persistent Firebase listener
        // under the Animes path.
        val ids = AppBaseDatos.getInstance(this).itemDao().getIdsByType("Anime")
        if (ids.isEmpty()) {
          showEmptyState()
        } else {
          val reference = FirebaseDatabase.getInstance().reference
          for (id in ids) {
            val ref = reference.child(AppUtils.databasePath("Animes", false, null, null)).child(id)
            valueListeners.add(ref to ref.addValueEventListener(AnimeListener(query, 0)))
          }
        }
      } else if (year != null) {
        val locale = Locale.US
        // For a year of "2020", the range runs from 01/01/2020 00:00:00 to 31/12/2020 23:59:59 in
        // the default time zone. Locale.US fixes how the digits are parsed, and a year that
        // doesn't fit the pattern makes parse throw.
        val from = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("01/01/$year 00:00:00")
        val to = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("31/12/$year 23:59:59")
        val ids = AppBaseDatos.getInstance(this).itemDao().getIdsByTypeAndDate("Anime", from, to)
        if (ids.isEmpty()) {
          showEmptyState()
        } else {
          val reference = FirebaseDatabase.getInstance().reference
          for (id in ids) {
            val ref = reference.child(AppUtils.databasePath("Animes", false, null, null)).child(id)
            valueListeners.add(ref to ref.addValueEventListener(AnimeListener(query, 1)))
          }
        }
      } else if (search != null) {
        val database = AppBaseDatos.getInstance(this)
        val reference = FirebaseDatabase.getInstance().reference
        // The search term is passed into the path itself, and the read fires once. This listener
        // is not stored in valueListeners, so releaseLoad does not detach it.
        reference.child(AppUtils.databasePath("Animes", false, null, search))
          .addListenerForSingleValueEvent(AnimeSearchListener(database, search, reference, query))
      }
    }
    // The removal lambda is stored before observing, so the next releaseLoad clears this observer
    // even if nothing was ever emitted.
    releaseObserver = { items.removeObservers(this) }
    // Any emission, even an empty one, stops the spinner, shows the list and hides the dialog.
    items.observe(this) { finishRefresh() }
  }

  /**
   * Follows the same steps as loadAnimes for the Mangas path and the "Manga" type, with
   * MangaListener feeding a MangaQuery.
   */
  fun loadMangas() {
    releaseLoad()
    val query = MangaQuery()
    val year = yearFilter
    val search = searchTerm
    val items = query.items
    if (items.value == null) {
      if (year == null && search == null) {
        val ids = AppBaseDatos.getInstance(this).itemDao().getIdsByType("Manga")
        if (ids.isEmpty()) {
          showEmptyState()
        } else {
          val reference = FirebaseDatabase.getInstance().reference
          for (id in ids) {
            val ref = reference.child(AppUtils.databasePath("Mangas", false, null, null)).child(id)
            valueListeners.add(ref to ref.addValueEventListener(MangaListener(query, 1)))
          }
        }
      } else if (year != null) {
        val locale = Locale.US
        val from = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("01/01/$year 00:00:00")
        val to = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("31/12/$year 23:59:59")
        val ids = AppBaseDatos.getInstance(this).itemDao().getIdsByTypeAndDate("Manga", from, to)
        if (ids.isEmpty()) {
          showEmptyState()
        } else {
          val reference = FirebaseDatabase.getInstance().reference
          for (id in ids) {
            val ref = reference.child(AppUtils.databasePath("Mangas", false, null, null)).child(id)
            valueListeners.add(ref to ref.addValueEventListener(MangaListener(query, 0)))
          }
        }
      } else if (search != null) {
        val database = AppBaseDatos.getInstance(this)
        val reference = FirebaseDatabase.getInstance().reference
        reference.child(AppUtils.databasePath("Mangas", false, null, search))
          .addListenerForSingleValueEvent(MangaSearchListener(database, search, reference, query))
      }
    }
    releaseObserver = { items.removeObservers(this) }
    items.observe(this) { finishRefresh() }
  }

  /**
   * contentType is read once, so a change during the load does not mix paths. 102 maps to
   * "Película" and Peliculas, and any other type maps to "Corto" and Cortos.
   */
  fun loadMovies() {
    releaseLoad()
    val query = MovieQuery()
    val type = contentType
    val year = yearFilter
    val search = searchTerm
    val items = query.items
    if (items.value == null) {
      if (year == null && search == null) {
        val ids = AppBaseDatos.getInstance(this).itemDao().getIdsByType(if (type == 102) "Película" else "Corto")
        if (ids.isEmpty()) {
          showEmptyState()
        } else {
          val reference = FirebaseDatabase.getInstance().reference
          for (id in ids) {
            val ref = reference.child(AppUtils.databasePath(if (type == 102) "Peliculas" else "Cortos", false, null, null)).child(id)
            valueListeners.add(ref to ref.addValueEventListener(MovieListener(query, 1)))
          }
        }
      } else if (year != null) {
        val locale = Locale.US
        val from = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("01/01/$year 00:00:00")
        val to = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("31/12/$year 23:59:59")
        val ids = AppBaseDatos.getInstance(this).itemDao()
          .getIdsByTypeAndDate(if (type == 102) "Película" else "Corto", from, to)
        if (ids.isEmpty()) {
          showEmptyState()
        } else {
          val reference = FirebaseDatabase.getInstance().reference
          for (id in ids) {
            val ref = reference.child(AppUtils.databasePath(if (type == 102) "Peliculas" else "Cortos", false, null, null)).child(id)
            valueListeners.add(ref to ref.addValueEventListener(MovieListener(query, 0)))
          }
        }
      } else if (search != null) {
        val database = AppBaseDatos.getInstance(this)
        val reference = FirebaseDatabase.getInstance().reference
        reference.child(AppUtils.databasePath(if (type == 102) "Peliculas" else "Cortos", false, null, search))
          .addListenerForSingleValueEvent(MovieSearchListener(database, type, search, reference, query))
      }
    }
    releaseObserver = { items.removeObservers(this) }
    items.observe(this) { finishRefresh() }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_list_filter, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // The cast throws if the menu is null or has no search item.
    val searchViewAction: SearchView = menu?.findItem(R.id.menu_search)?.actionView as SearchView

    searchViewAction.imeOptions = EditorInfo.IME_ACTION_DONE
    // With IME_ACTION_DONE, the keyboard's action key reads as "done"; the query text goes to
    // SearchQueryListener, which receives this activity and 4.
    searchViewAction.setOnQueryTextListener(SearchQueryListener(this, 4))

    return super.onPrepareOptionsMenu(menu)
  }

  /**
   * Every item is reported as handled, so nothing reaches the superclass handler.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()

    } else if (item.itemId == R.id.menu_filter) {
      // The popup is anchored to the toolbar view of the filter item, and its choices go to
      // MenuFilterListener.
      val menuItemView = findViewById<View>(R.id.menu_filter)
      val popup = PopupMenu(this, menuItemView)
      val inflater = popup.menuInflater

      inflater.inflate(R.menu.menu_filter_content, popup.menu)
      popup.setOnMenuItemClickListener(MenuFilterListener(this))
      popup.show()
    }

    return true
  }

  override fun onStop() {
    super.onStop()

    // The dialog is dismissed here rather than hidden, so it is not left attached once the
    // activity stops.
    dialogLoading.dismiss()
  }

  override fun onDestroy() {
    super.onDestroy()

    // Detaches all Firebase listeners and the LiveData observer of the last load.
    releaseLoad()
  }

  /**
   * Called from the items observer and from an offline refresh. It hides the loading dialog, while
   * onStop dismisses it.
   */
  fun finishRefresh() {
    binding.swipeLayout.isRefreshing = false
    animateListVisibility(true)
    dialogLoading.hide()
  }

  /**
   * Also hides the list with an animation, so results from an earlier load do not stay visible
   * behind the empty message.
   */
  fun showEmptyState() {
    dialogLoading.hide()

    val drawable = DrawableHelper.getDrawable(this, R.drawable.ic_mood_bad_material_green)
    binding.imageViewEmoji.setImageDrawable(drawable)

    binding.textViewMessage.text = getString(R.string.empty_content_title)
    binding.layoutEmptyResults.visibility = View.VISIBLE

    animateListVisibility(false)
  }

  /**
   * The dialog stays visible until the new load's observer fires or its ids turn out empty.
   */
  fun setFilter(newSort: Int) {
    dialogLoading.show()

    // Save option id for later use
    pendingSortOption = newSort

    // Reload
    when (contentType) {
      100 -> loadAnimes()
      101 -> loadMangas()
      else -> loadMovies()
    }

  }

  /**
   * The guards skip showing a list that is already visible and hiding a list that is already gone.
   * To show a gone list, alpha is set to 0, the list is made visible and then animated to 1 over
   * 200 ms. To hide a visible list, it fades to 0, and ListenerHolder runs at the end.
   */
  fun animateListVisibility(mostrar: Boolean) {
    val lista = binding.rvListadoEstandar

    if (lista.visibility == View.GONE && !mostrar) return
    if (lista.visibility == View.VISIBLE && mostrar) return

    if (mostrar) lista.alpha = 0f
    lista.visibility = View.VISIBLE

    lista.animate()
      .alpha(if(mostrar) 1f else 0f)
      .setDuration(200)
      .withEndAction(ListenerHolder(lista, mostrar))
  }

}
