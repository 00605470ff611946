/*
 * Shows one of two user lists, picked by the static listType: the accounts the current user
 * follows, or that user's followers. onStart shows a progress bar. It then either reveals an
 * empty-state layout or starts a one-shot Firebase Realtime Database read, whose listener feeds a
 * helper's LiveData. Each LiveData emission builds a fresh adapter, and a long press on a row
 * opens that user's public profile. The search menu filters whichever adapter exists, so listType
 * and loginState must be set before this activity starts.
 */
package com.zalnoren.diarioanime.ui.lists

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.AppBaseDatos
import com.zalnoren.diarioanime.ui.item_detail.PublicProfileActivity
import adapters.AdRequestBuilder
import animation.ListenerHolder
import callbacks.ValueListener
import databinding.FavoritesDao
import json.JsonUtils
import listeners.ListListener
import model.UserItem
import session.CurrentUser
import userinfo.UserInfo
import viewmodel.FollowingHelper
import viewmodel.InfoDialogHelper

class FollowingFollowerActivity : AppCompatActivity() {
    lateinit var binding: FavoritesDao
    /**
     * Assigned only inside the LiveData observers, so it stays uninitialized until the first
     * emission; the search listener checks for that.
     */
    lateinit var listAdapter: AdRequestBuilder

    companion object {
        // 2 shows the "following" list, any other value the followers list
        @JvmField
        var listType = 0
        /**
         * 0 is treated as not logged in; any other value lets the list load.
         */
        @JvmField
        var loginState = 0
    }

    /**
     * Returns early when the bar is already in the requested state, so hiding a GONE bar does
     * nothing. Otherwise it fades alpha to 1 or 0 over 200 ms, and the end action receives the
     * view and the flag.
     */
    fun showProgress(show: Boolean) {
        val view = binding.pbListadoGenerico
        if (view.visibility == View.GONE && !show || view.visibility == View.VISIBLE && show) {
            return
        }
        if (show) view.alpha = 0f
        // Made visible even when hiding so the fade-out can play.
        view.visibility = View.VISIBLE
        val alpha = if (show) 1f else 0f
        view.animate().alpha(alpha).setDuration(200).withEndAction(ListenerHolder(view, show))
    }

    /**
     * Compares the uid in the stored UserInfo JSON with the item's uid; tapping your own entry
     * does nothing.
     */
    fun openUserProfile(userItem: UserItem) {
        val realUserInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        val uJson = realUserInfo.getString("USER_INFO", "")
        val userInfo: UserInfo? = JsonUtils.fromJson(UserInfo::class.java, uJson)
        if (userInfo?.uid != userItem.getUIDUsuario()) {
            // The target uid travels through a static field, so it must be set before
            // startActivity.
            PublicProfileActivity.userUid = userItem.getUIDUsuario()
            startActivity(Intent(this@FollowingFollowerActivity, PublicProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = FavoritesDao.inflate(layoutInflater)
        binding = inflate
        setContentView(inflate.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =
            if (listType == 2) getString(R.string.FollowingText) else getString(R.string.FollowersText)
        AppBaseDatos.getDatabase(this)
    }

    override fun onStart() {
        super.onStart()
        if (listType == 2) {
            showProgress(true)
            val db = AppBaseDatos.getDatabase(this).favoritesDao()
            // The empty layout appears only when no local favorites row exists for this uid and
            // loginState is 0; if either condition fails, the list is queried.
            if (db.findByUid(CurrentUser.getUid(this)).isEmpty() && loginState == 0) {
                binding.layout.visibility = View.VISIBLE
                showProgress(false)
            } else {
                val helper = FollowingHelper()
                val user = CurrentUser.getUid(this)
                val ld = helper.profile
                // Only query the server when nothing has been loaded yet
                if (ld.value == null && user != null) {
                    FirebaseDatabase.getInstance().reference
                        .child("Usuarios/Seguidores/Siguiendo/$user")
                        .addListenerForSingleValueEvent(ValueListener(helper, 29))
                }
                // Every emission replaces the adapter, so the filter acts on the newest list.
                ld.observe(this, Observer {
                    listAdapter = AdRequestBuilder(it,
                        AdRequestBuilder.OnLongClickLIstener { item, pos ->
                            openUserProfile(item)
                        })
                    binding.recyclerView.apply {
                        adapter = listAdapter
                    }
                })
                // Hidden right after the read is requested, not when data arrives.
                showProgress(false)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
            }
        } else {
            showProgress(true)
            if (loginState == 0) {
                // Only this branch sets the not-logged-in text; the following branch shows the
                // layout with whatever text it already has.
                binding.emptyText.text = getString(R.string.ProfileNotLogged)
                binding.layout.visibility = View.VISIBLE
                showProgress(false)
            } else {
                // Unlike the following branch, the uid here comes from the stored UserInfo JSON,
                // not CurrentUser.
                val realUserInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                val uJson = realUserInfo.getString("USER_INFO", "")
                val userInfo: UserInfo? = JsonUtils.fromJson(UserInfo::class.java, uJson)
                val helper = InfoDialogHelper()
                val uid = userInfo?.uid
                val userliveData = helper.profile
                // Only query the server when nothing has been loaded yet
                if (userliveData.value == null && uid != null) {
                    FirebaseDatabase.getInstance().reference
                        .child("Usuarios/Seguidores/Seguidores/$uid/Seguidores")
                        .addListenerForSingleValueEvent(ListListener(helper, 27))
                }
                userliveData.observe(this, Observer {
                    listAdapter = AdRequestBuilder(it,
                        AdRequestBuilder.OnLongClickLIstener { item, pos ->
                            openUserProfile(item)
                        })
                    binding.recyclerView.apply {
                        adapter = listAdapter
                    }
                })
                showProgress(false)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.setHasFixedSize(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_filtro, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so only Home acts (it closes the screen) and nothing reaches
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Non-null cast; the menu must contain mSearchB with a SearchView action view, or this
        // throws.
        val mSearch = menu?.findItem(R.id.mSearchB)?.actionView as SearchView
        mSearch.imeOptions = EditorInfo.IME_ACTION_DONE

        mSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            // Filters on each keystroke; text typed before the first emission is ignored and not
            // reapplied later.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (::listAdapter.isInitialized) {
                    listAdapter.filter.filter(newText)
                }
                return false
            }
        })

        return super.onPrepareOptionsMenu(menu)
    }
}
