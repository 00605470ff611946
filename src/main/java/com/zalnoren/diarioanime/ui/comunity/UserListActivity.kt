/*
 * Shows a list of other users behind a non-cancelable loading dialog, and chooses between two ways
 * of loading them from the shared `listMode` value. With mode 1 it reads the 15 most recently
 * registered users once from Firebase and hands the result to a `RankingBinding` built with 0. Any
 * other mode goes through a `UserRepository`, which Firebase fills only when it has nothing cached
 * yet, and which is then observed through a `RankingBinding` built with 1. Ads appear only for the
 * "Básico" role, the search action is wired to `UserSearchListener`, and `openUserProfile` opens
 * another user's public profile.
 */
package com.zalnoren.diarioanime.ui.comunity

import observers.ObserverAdapter

import callbacks.ItemLoadCallback
import callbacks.FailureAdapter

import repository.AdRequestConfig
import repository.UserRepository

import json.JsonUtils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import c3.g_2

import com.google.android.gms.ads.AdView
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.item_detail.PublicProfileActivity

import database.NotificationsDao

import i.k_2

import utils.ItemSuccessListener

import models.UserInfo

import databinding.FavoritesBinding

import holders.AdminUiHolder

import adapters.UserAdapter

import search.UserSearchListener

import ranking.RankingBinding

class UserListActivity : k_2() {

    var adapter: UserAdapter? = null
    /**
     * Assigned at the start of onCreate, so nothing may use it before then.
     */
    lateinit var binding: FavoritesBinding
    /**
     * Created and shown in onCreate and dismissed in onStop.
     */
    lateinit var dialogLoading:Dialog

    /**
     * Reads the signed-in user from the JSON stored in preferences and opens the profile only when
     * that user's uid differs from the selected user's uid. If no stored user can be read,
     * `storedUser?.uid` is null, so any non-null target uid opens the profile.
     */
    fun openUserProfile(user: AdminUiHolder) {
        val layoutPreferences = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        val userPref = layoutPreferences.getString("USER_INFO", "")
        val storedUser = JsonUtils.fromJson(UserInfo::class.java, userPref) as UserInfo?
        if(storedUser?.uid != user.uidusuario){
            // The target id goes through a companion field, not an Intent extra, so it has to be
            // set before startActivity.
            PublicProfileActivity.userId = user.uidusuario
            this.startActivity(Intent(this, PublicProfileActivity::class.java))
        }
    }

    companion object{
        /**
         * Shared by every instance, so a change made before launch affects the next onCreate; 1
         * selects the registration-time query and any other value, including the default 2,
         * selects the repository path.
         */
        var listMode = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FavoritesBinding.inflate(layoutInflater, null)
        setContentView(binding.root as ConstraintLayout)


        j()?.u(true)
        j()?.x(getString(R.string.otros_usuarios))


        // The dialog has a transparent background and cannot be cancelled, so the user cannot
        // dismiss it while users are loading.
        dialogLoading = Dialog(this).apply {
            window?.decorView?.setBackgroundResource(android.R.color.transparent)

            setCancelable(false)
            setContentView(R.layout.loading_layout_white)
        }
        dialogLoading.show()

        if(listMode == 1){

            val userCallback = RankingBinding(this, 0)
            // `limitToLast(15)` after ordering by `horaRegistro` keeps the 15 entries with the
            // largest registration values, read once through `get()`.
            FirebaseDatabase.getInstance().getReference("Usuarios/Datos").orderByChild("horaRegistro").limitToLast(15)
                .get()
                .addOnSuccessListener(ItemSuccessListener(9, ItemLoadCallback(15,userCallback)))
                .addOnFailureListener(FailureAdapter(13,userCallback))
        }
        else{
            val userRepostiory = UserRepository()

            val layoutPreferences = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
            val userPref = layoutPreferences.getString("USER_INFO", "")
            val storedUser = JsonUtils.fromJson(UserInfo::class.java, userPref) as UserInfo?
            val uid = storedUser?.uid


            // Load the users from the database only when none are cached yet
            if(userRepostiory.users.d() == null){

                // A single-value listener reads the ordered node once, with no ongoing updates; it
                // receives the signed-in uid and the repository being observed below.
                FirebaseDatabase.getInstance().getReference("Usuarios/Datos")
                    .orderByChild("nombreUsuario").addListenerForSingleValueEvent(NotificationsDao(uid, false, userRepostiory, 5))
            }

            val userCallback = RankingBinding(this, 1)
            userRepostiory.users.e(this, ObserverAdapter(28,userCallback))
        }

        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(1)

        // The mode 0 used here is the same value as MODE_PRIVATE used for the other reads of this
        // file.
        val layoutPreferences = getSharedPreferences("SHARED_USER_INFO", 0)
        val storedRol = layoutPreferences.getString("USER_ROL", "Básico")

        // A missing role falls back to "Básico", so users with no stored role still see ads.
        val rol = storedRol ?: "Básico"
        if (rol != "Básico") {
            (binding.adView as AdView).visibility = View.GONE
        } else {
            val adRequest: g_2 = g_2(AdRequestConfig(24))
            (binding.adView as AdView).a(adRequest)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.drawer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        // Returning true for every item reports all menu selections as handled, not only Home.
        return true
    }

    /**
     * The query listener is attached again each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val search = menu?.findItem(R.id.action_search)
        val searchView: SearchView = search?.actionView as SearchView
        searchView.imeOptions = 6

        searchView.setOnQueryTextListener(UserSearchListener(this))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onStop() {
        super.onStop()
        dialogLoading.dismiss()
    }
}
