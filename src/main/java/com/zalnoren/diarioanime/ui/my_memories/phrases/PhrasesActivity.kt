/*
 * Shows the signed-in user's saved phrases from the local database in a two-column staggered grid
 * that can be sorted three ways. onCreate builds the views, the loading dialog and the database
 * handle, counts the phrases and loads the list only when the count is non-zero. The three filter
 * buttons lead to onFilterClick, which highlights the chosen button, stores the new sortOrder and
 * reloads. loadPhrases shows the loading dialog and swaps the observed query, and
 * onLoadingFinished hides the dialog again.
 */
package com.zalnoren.diarioanime.ui.my_memories.phrases

import scrolling.ScrollListener
import clicklisteners.PhrasesClickListener
import databinding.NewOrderBinding
import utils.JsonUtils
import filters.FilterModel
import adapters.ObserverAdapter
import observers.HistoryObserverCallback
import search.SearchQueryListener
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.AppBaseDatos
import data.StateListener
import callbacks.AddMangaCallback
import models.UserInfo
import repository.MemorieRepository

/**
 * Implements AddMangaCallback so that onCreate can register this activity on stateListener and
 * receive onLoadingFinished.
 */
class PhrasesActivity : AppCompatActivity(), AddMangaCallback{
    private lateinit var binding: NewOrderBinding
    private lateinit var dialogLoading: Dialog
    private var database: AppBaseDatos? = null
    private var repository: MemorieRepository? = null
    private lateinit var stateListener: StateListener
    private var filterModel: FilterModel? = null
    /**
     * The start value of 1 is never used for a query, because onCreate sets 3 before the first
     * load.
     */
    private var sortOrder=1
    /**
     * Holds the query currently being observed so that loadPhrases can detach it before attaching
     * one with a new sort order. Without this, each old query would keep delivering rows in its
     * old order.
     */
    private var phrasesLiveData: LiveData<*>? = null

    companion object {
        const val DEFAULT_SORT_ORDER=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= NewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(2132018646))
        stateListener = StateListener(14)
        // Registration has to happen before loadPhrases runs, because loadPhrases shows the dialog
        // that onLoadingFinished hides.
        stateListener.callbacks().addMangaCallback = this
        repository = MemorieRepository()
        database = AppBaseDatos.getInstance(this)
        dialogLoading = Dialog(this)
        // The transparent background leaves only the loading layout visible.
        dialogLoading.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // The dialog cannot be cancelled, so the user cannot close it while the list is loading.
        dialogLoading.setCancelable(false)
        dialogLoading.setContentView(R.layout.loading)

        // Order 3 falls in the "any other value" case of the query, so the first list is sorted by
        // name, which matches the name filter button.
        sortOrder=3
        // updateCount must run first because the check below reads the text it writes. With zero
        // phrases, no query is observed and the dialog is never shown.
        updateCount()
        if(binding.countText.text.toString().toInt() !=0){
            loadPhrases();
        }

        // A missing preference or a null value both become "Básico". Any other role hides the
        // banner, and only the basic role loads an ad.
        var rol = this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_ROL", "Básico")?:"Básico"
        if(rol != "Básico"){
            binding.adView.visibility=View.GONE
        }else{
            // Create ad request.
            val adRequest = AdRequest.Builder().build()
            // Start loading the ad in the background.
            binding.adView.loadAd(adRequest)
        }
        // Each view gets its own listener instance with a distinct index.
        binding.dateFilter.setOnClickListener(PhrasesClickListener(this, 0))
        binding.characterFilter.setOnClickListener(PhrasesClickListener(this, 1))
        binding.nameFilter.setOnClickListener(PhrasesClickListener(this, 2))
        binding.backButton.setOnClickListener(PhrasesClickListener(this, 3))
        binding.fab.setOnClickListener(PhrasesClickListener(this, 4))
        binding.recyclerView.addOnScrollListener(ScrollListener(this, 1))
    }
    /**
     * Views are matched by identity against the three filter buttons, and any other view does
     * nothing. The chosen button gets button_bg_2 and primaryColor text, while the other two are
     * reset. For example, tapping characterFilter sets sortOrder to 2 and reloads sorted by
     * character.
     */
    fun onFilterClick(view: View){
        if(view == binding.dateFilter){
            binding.dateFilter.setBackgroundResource(R.drawable.button_bg_2)
            binding.characterFilter.setBackgroundResource(R.drawable.button_bg)
            binding.nameFilter.setBackgroundResource(R.drawable.button_bg)

            binding.dateFilter.setTextColor(ContextCompat.getColor(this, R.color.primaryColor))
            binding.characterFilter.setTextColor(ContextCompat.getColor(this,R.color.colorWhiteUniversal))
            binding.nameFilter.setTextColor(ContextCompat.getColor(this,R.color.colorWhiteUniversal))

            binding.filterScroll.fullScroll(View.FOCUS_LEFT)

            sortOrder = 1

            loadPhrases()
        }else if(view == binding.characterFilter){
            binding.dateFilter.setBackgroundResource(R.drawable.button_bg)
            binding.characterFilter.setBackgroundResource(R.drawable.button_bg_2)
            binding.nameFilter.setBackgroundResource(R.drawable.button_bg)

            binding.dateFilter.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteUniversal))
            binding.characterFilter.setTextColor(ContextCompat.getColor(this,R.color.primaryColor))
            binding.nameFilter.setTextColor(ContextCompat.getColor(this,R.color.colorWhiteUniversal))

            binding.filterScroll.fullScroll(View.FOCUS_LEFT)

            sortOrder = 2

            loadPhrases()
        }else if(view == binding.nameFilter){
            binding.dateFilter.setBackgroundResource(R.drawable.button_bg)
            binding.characterFilter.setBackgroundResource(R.drawable.button_bg)
            binding.nameFilter.setBackgroundResource(R.drawable.button_bg_2)

            binding.dateFilter.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteUniversal))
            binding.characterFilter.setTextColor(ContextCompat.getColor(this,R.color.colorWhiteUniversal))
            binding.nameFilter.setTextColor(ContextCompat.getColor(this,R.color.primaryColor))

            binding.filterScroll.fullScroll(View.FOCUS_LEFT)

            sortOrder = 3

            loadPhrases()
        }
    }

    /**
     * The user JSON is read again on every call. When nothing is stored, the uid passed to the
     * query may be null.
     */
    private fun loadPhrases() {
        dialogLoading.show()
        val infoJson =
            this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO","")
        val userInfo: UserInfo? = JsonUtils.fromJson(UserInfo::class.java, infoJson)
        val dao = database?.phrasesDao()
        // 1: by date (newest first), 2: by character, any other value: by name
        phrasesLiveData?.removeObservers(this)
        val liveData = dao?.getPhrases(sortOrder ,userInfo?.uid)
        phrasesLiveData = liveData
        // Because this activity is the lifecycle owner, the observer is removed automatically when
        // the activity is destroyed.
        liveData?.observe(this, ObserverAdapter(3, HistoryObserverCallback(this, 2)))
        // A new two-column grid manager replaces the old one on every reload.
        val layoutManager = StaggeredGridLayoutManager(2)
        binding.recyclerView.layoutManager = layoutManager
    }
    /**
     * The count is queried on the calling thread and written as the number's string form, which
     * onCreate later parses back with toInt.
     */
    fun updateCount() {
        val infoJson =
            this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO","")
        val userInfo: UserInfo? = JsonUtils.fromJson(UserInfo::class.java, infoJson)
        binding.countText.text = database?.phrasesDao()?.countPhrases(userInfo?.uid).toString()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_music_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
    /**
     * Returns true for every item, but only the home arrow closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on the action bar items
        if(item.itemId == android.R.id.home){
            finish()
        }
        return true
    }
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val searchView = menu?.findItem(R.id.search_menu_item)?.actionView as SearchView
        // IME_ACTION_DONE shows a done key on the keyboard instead of a search key.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        // listening to search query text change
        searchView.setOnQueryTextListener(SearchQueryListener(this, 12))
        return super.onPrepareOptionsMenu(menu)
    }
    override fun onLoadingFinished() {
        // hide() keeps the same dialog instance for the next loadPhrases call. The observed
        // query delivers later changes itself, so no reload runs here.
        dialogLoading.hide()
    }
    override fun onStop() {
        super.onStop()

        // dismiss closes the dialog window when the activity stops, and a later loadPhrases shows
        // the same instance again.
        dialogLoading.dismiss()
    }
}
