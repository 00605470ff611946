/*
 * Shows a searchable list of the community's users. onCreate loads the generic list layout, reads
 * the Usuarios/Datos node once from Firebase Realtime Database ordered by nombreUsuario, and hands
 * the result to an OtherUsersListener built with the signed-in user's uid and a new view model. It
 * then observes that view model's LiveData through a ListCallback. The search view passes each
 * text change to the public adapter's filter, and typing has no effect while adapter is null. A
 * banner ad loads only when the stored role is "Básico" or missing.
 */
package com.zalnoren.diarioanime.ui.listados

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.admin.callbacks.UiHelpers

import app.adapters.UserSearchAdapter

import app.anime.OtherUsersListener
import app.anime.OtherUsersViewModel

import app.listing.ListCallback

import app.model.LoginUserInfoFb

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.zalnoren.diarioanime.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.firebase.database.FirebaseDatabase

class ListadoBusquedaUsuariosActivity : AppCompatActivity() {
    /**
     * Nullable; the search listener reaches it only through safe calls.
     */
    @JvmField var adapter: UserSearchAdapter? = null

    fun findViewCached(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.listado_generico)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = this.getString(R.string.usuarios_comunidad)

        // Both visibility changes are posted through coroutines that switch to the main
        // dispatcher, so they run after onCreate returns rather than inline.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.pbListadoGenerico).visibility = View.VISIBLE
            }
        }

        // Built with its constructor rather than a ViewModelProvider, so the activity does not
        // retain it across configuration changes.
        val usersViewModel: OtherUsersViewModel = OtherUsersViewModel()
        val currentUserId: String? = getUserName()

        // Fetches only when the LiveData has no value; a single-value listener reads the node
        // once, so later database changes do not reach this list.
        if (usersViewModel.otherUsersLiveData.value == null)
            FirebaseDatabase.getInstance().getReference("Usuarios/Datos").orderByChild("nombreUsuario")
                .addListenerForSingleValueEvent(OtherUsersListener(currentUserId, usersViewModel))

        // The activity is the lifecycle owner, so the callback fires only while it is started and
        // is removed when it is destroyed.
        usersViewModel.otherUsersLiveData.observe(this@ListadoBusquedaUsuariosActivity, ListCallback(1, this@ListadoBusquedaUsuariosActivity))

        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.pbListadoGenerico).visibility = View.GONE
            }
        }
        findViewById<RecyclerView>(R.id.rvListadoGenerico).run {
            layoutManager = LinearLayoutManager(this@ListadoBusquedaUsuariosActivity)
        }
        // A missing key or missing preferences falls back to "Básico", which shows ads; any other
        // role hides the banner.
        val userRol =
            getSharedPreferences("SHARED_USER_INFO", 0)?.getString("USER_ROL", "Básico")
        if ((userRol ?: "Básico") != "Básico") {
            findViewById<AdView>(R.id.bannerView).visibility = View.GONE
        } else {
            findViewById<AdView>(R.id.bannerView).run {
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Returns the uid from the stored USER_INFO entry, or null when newInstanceOf yields no
     * object.
     */
    fun getUserName(): String? {
        val userInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)?.getString("USER_INFO", "")
        val userInfo2: LoginUserInfoFb? = UiHelpers.newInstanceOf(LoginUserInfoFb::class.java, userInfo)
        return userInfo2?.uid
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so all selections count as handled; only home goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The unchecked cast throws if menu is null or miSearch has no action view.
        val searchView = menu?.findItem(R.id.miSearch)?.actionView as SearchView
        searchView.imeOptions = 0x00000006
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter?.filter(newText)
                return false
            }
        })
        return super.onPrepareOptionsMenu(menu)
    }

}
