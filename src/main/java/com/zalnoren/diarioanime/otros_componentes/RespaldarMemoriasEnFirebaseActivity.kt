/*
 * Backs up the memories stored locally for the user whose info is saved in shared preferences,
 * showing a progress bar while backupMemoriesCoroutine runs on the main dispatcher. All launched
 * work shares one Job that onDestroy cancels. Any uncaught coroutine failure reaches a handler
 * that hides the progress bar and shows an error toast. backupMemories moves one memory's backup
 * action onto the IO dispatcher.
 */
package com.zalnoren.diarioanime.otros_componentes

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import json.JsonHelper
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.ActionClickListener
import app.model2.MemoryItem
import app.model.LoginUserInfoFb
import app.ui.BackupMemoriesAction
import app.ui.backupMemoriesCoroutine
import app.memories.UserProfile

class RespaldarMemoriasEnFirebaseActivity: AppCompatActivity() {
    private var viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Memoizes findViewById by id; a null lookup is not stored, so it is retried on the next call.
     */
    fun findCachedView(someId: Int): View? {
        var viewFromCache = viewCache[someId]
        if (viewFromCache == null) {
            viewFromCache = findViewById(someId)
            if (viewFromCache != null) {
                viewCache[someId] = viewFromCache
            }
        }
        return viewFromCache
    }
    private var database: AppBaseDatos? = null
    private val job = Job()
    /* handler para exceptions de coroutines */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        GlobalScope.launch {
            // Coroutine failures are printed and shown to the user, so they never crash the activity.
            println("Caught $exception")
        }
        // The view changes are posted to the UI thread so they work whichever thread reports the
        // failure.
        runOnUiThread {
            (findCachedView(R.id.pbActualizarGeneros) as ProgressBar).visibility = View.GONE
            Toast.makeText(
                this@RespaldarMemoriasEnFirebaseActivity,
                "Error al respaldar las memorias",
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Cancelling job in onDestroy also cancels every coroutine launched from this scope.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.Main + job + coroutineExceptionHandler
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.respaldar_memorias_firebase)
        supportActionBar?.hide()
    
        database = AppBaseDatos.getDatabase(this)
    
        (findCachedView(R.id.btnAceptar) as Button).setOnClickListener(
            ActionClickListener(
                3,
                this
            )
        )
    
        (findCachedView(R.id.pbActualizarGeneros) as ProgressBar).visibility = View.VISIBLE
    
        // This falls back to an empty string when nothing is stored; findByUser receives the
        // parsed object's uid, or null.
        var userInfo = getSharedPreferences(
            "SHARED_USER_INFO",
            Context.MODE_PRIVATE
        ).getString("USER_INFO", "")
    
        var memoriasEnRoom: List<UserProfile>? = null
        // The query runs directly in onCreate before any coroutine starts; if database is null the
        // list stays null and is still passed on.
        memoriasEnRoom = database?.memoriaDao()?.findByUser(
            JsonHelper.fromJson(
                LoginUserInfoFb::class.java,
                userInfo
            )?.uid
        )
    
        coroutineScope.launch(Dispatchers.Main) {
            backupMemoriesCoroutine(memoriasEnRoom, this@RespaldarMemoriasEnFirebaseActivity)
        }
    }
    suspend fun backupMemories(
        memory: MemoryItem?
    ) =
        withContext(Dispatchers.IO) {
            // Suspends the caller until the action finishes on the IO dispatcher and returns its
            // result.
            BackupMemoriesAction(memory, null).h(Unit)
        }
    override fun onDestroy()
    {
        super.onDestroy()
        job.cancel()
    }
}
