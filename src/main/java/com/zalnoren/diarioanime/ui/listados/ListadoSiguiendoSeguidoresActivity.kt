/*
 * Lists either the users the signed-in user follows or those following them, chosen by the static
 * mode field: mode 2 reads Usuarios/Seguidores/Siguiendo for the uid, any other value reads that
 * uid's Seguidores node. onStart shows the progress bar and then either shows the empty-state
 * panel or creates a fresh view model. It reads the chosen node once and observes the view model's
 * LiveData with an observer given this activity. onStop removes the listeners of the stored view
 * models. The search menu forwards text to the adapter's filter, and openUserProfile opens another
 * user's public profile.
 */
package com.zalnoren.diarioanime.ui.listados

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.admin.callbacks.UiHelpers

import app.adapters.FollowListAdapter

import app.anime.FollowersListener
import app.anime.FollowersViewModel
import app.anime.FollowingListener
import app.anime.FollowingViewModel

import app.callbacks.FollowersListObserver
import app.callbacks.FollowingListObserver

import listeners.UiHelpers as ReferenceHelpers

import app.model.LoginUserInfoFb

import app.model2.FollowedUserDetail

import anim.ViewAnimationHelper

import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity

import com.google.firebase.database.FirebaseDatabase

class ListadoSiguiendoSeguidoresActivity : AppCompatActivity() {
    /**
     * Nullable; text changes are dropped while it is null.
     */
    @JvmField var adapter: FollowListAdapter? = null
    // The view models the last start loaded, whose listeners onStop removes.
    private var followersViewModel: FollowersViewModel? = null
    private var followingViewModel: FollowingViewModel? = null

    /**
     * Animates only when the bar is not already in the requested state. For example, show=true
     * with the bar VISIBLE, or show=false with it GONE, does nothing. From INVISIBLE, either value
     * animates.
     */
    fun showProgress(show: Boolean) {
        val pb = findViewById<ProgressBar>(R.id.pbListadoGenerico)
        if ((pb.visibility != View.GONE || show) && (pb.visibility != View.VISIBLE || !show)) {
            val animationTime = 200L
            if (show) {
                // Starts a fade-in from fully transparent.
                pb.alpha = 0.toFloat()
            }
            // Set visible even when hiding, so the 200 ms fade-out can be seen; the final
            // visibility is left to animateVisibility.
            pb.visibility = View.VISIBLE
            ViewAnimationHelper.animateVisibility(
                pb, show,
                pb.animate().alpha(if (show) 1F else 0F).setDuration(animationTime)
            )
        }
    }

    /**
     * Same parsing as getUserUid, but returns the whole object.
     */
    fun getUserInfo(): LoginUserInfoFb? {
        val userInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)?.getString("USER_INFO", "")
        val userInfo2: LoginUserInfoFb? = UiHelpers.newInstanceOf(LoginUserInfoFb::class.java, userInfo)
        return userInfo2
    }

    /**
     * Re-reads and parses the preferences on every call; the mode 2 branch of onStart calls it
     * twice.
     */
    fun getUserUid(): String? {
        val userInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)?.getString("USER_INFO", "")
        val userInfo2: LoginUserInfoFb? = UiHelpers.newInstanceOf(LoginUserInfoFb::class.java, userInfo)
        return userInfo2?.uid
    }

    override fun onStart() {
        super.onStart()
        // mode is a companion field, so it must be set before the activity starts and it stays set
        // for later instances.
        if (mode == 2) {
            showProgress(true)
            // The empty panel shows only when the local following query is empty and count is 0;
            // if either holds data, the Firebase read runs.
            if ((AppBaseDatos.getInstance(this).followingDao().getFollowingByUser(getUserUid())
                    .isEmpty() && count == 0)
            ) {

                findViewById<ConstraintLayout>(R.id.clNoSiguiendo).visibility = View.VISIBLE
                showProgress(false)
            } else {
                // A new view model on each start, stored so onStop can remove its listeners.
                val followedUsersViewModel: FollowersViewModel = FollowersViewModel()
                followersViewModel = followedUsersViewModel
                val userId: String? = getUserUid()
                // With a null uid the read is skipped, but the observer below is still registered.
                if (followedUsersViewModel.followersLiveData.value == null && userId != null)
                    ReferenceHelpers.appendToReference(
                        "Usuarios/Seguidores/Siguiendo/",
                        userId,
                        FirebaseDatabase.getInstance()
                            .getReference()
                    ).addListenerForSingleValueEvent(FollowersListener(followedUsersViewModel))

                followedUsersViewModel.followersLiveData
                    .observe(this@ListadoSiguiendoSeguidoresActivity, FollowingListObserver(this))

                // Hidden as soon as the read is started, since the Firebase listener delivers its
                // data later.
                showProgress(false)

                findViewById<RecyclerView>(R.id.rvListadoGenerico).run {
                    layoutManager = LinearLayoutManager(this@ListadoSiguiendoSeguidoresActivity)
                }
            }
        } else {
            showProgress(true)
            // The followers branch decides emptiness by count alone, with no local database check.
            if (count == 0) {

                findViewById<TextView>(R.id.tvNoSiguiendo).run {
                    // Replaces the panel's text; the mode 2 branch leaves the layout's text.
                    text = getString(R.string.mensaje_sin_seguidores)
                }
                findViewById<ConstraintLayout>(R.id.clNoSiguiendo).visibility = View.VISIBLE
                showProgress(false)
            } else {
                val followingViewModel: FollowingViewModel = FollowingViewModel()
                this.followingViewModel = followingViewModel
                val userId: String? = getUserUid()
                if (followingViewModel.followingLiveData.value == null && userId != null)
                    FirebaseDatabase.getInstance()
                        .getReference()
                        .child("Usuarios/Seguidores/Seguidores/$userId/Seguidores")
                        .addListenerForSingleValueEvent(FollowingListener(followingViewModel))

                followingViewModel.followingLiveData
                    .observe(this@ListadoSiguiendoSeguidoresActivity, FollowersListObserver(this))
                showProgress(false)
                findViewById<RecyclerView>(R.id.rvListadoGenerico).run {
                    layoutManager = LinearLayoutManager(this@ListadoSiguiendoSeguidoresActivity)
                    // Only this branch marks the list as fixed-size.
                    setHasFixedSize(true)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Either field may be null when its branch never ran or ended in the empty panel.
        followersViewModel?.removeListeners()
        followingViewModel?.removeListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.listado_siguiendo)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Relies on mode being set before launch; onStart reads the same value to pick the data
        // source.
        supportActionBar?.title =
            if (mode == 2)
                this.getString(R.string.titulo_listado_seguidos) else
                this.getString(R.string.usuarios_que_te_siguen)
        // The result is discarded; onStart calls getInstance again for its query.
        AppBaseDatos.getInstance(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Consumes every item; only home triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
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

    companion object {
        /**
         * Shared by all instances and never reset here; 2 selects the following list.
         */
        @JvmField var mode: Int = 0
        /**
         * Zero leads onStart to the empty panel (in mode 2, only together with an empty local
         * query).
         */
        @JvmField var count: Int = 0



        /**
         * Passes the uid through the target's static perfilUid field, not the intent, so it is
         * assigned before startActivity. Tapping the user's own entry does nothing.
         */
        @JvmStatic
        fun openUserProfile(
            activity: ListadoSiguiendoSeguidoresActivity,
            currentUiElement: FollowedUserDetail
        ) {
            //--------------------------------------------------OPEN USER-----------------------------
            if (activity.getUserUid() != currentUiElement.UIDUsuario) {
                DetallePerfilPublicoUsuarioActivity.perfilUid = currentUiElement.UIDUsuario
                val intent =
                    Intent(activity, DetallePerfilPublicoUsuarioActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
