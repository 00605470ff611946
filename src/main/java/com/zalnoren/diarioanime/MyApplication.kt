/*
 * Prepares process-wide state before any screen opens. Multidex is installed as soon as the base
 * context is attached. onCreate then stores the preference defaults, turns the saved "theme"
 * preference into an AppCompat night mode, starts Firebase and registers the comics notification
 * channel. Defaults are written before the theme is read, so the lookup finds a stored value.
 */
package com.zalnoren.diarioanime

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager

import com.google.firebase.FirebaseApp

class MyApplication : Application() {

    /**
     * Installing here, before onCreate, lets classes from the secondary dex files load during the
     * rest of startup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // With readAgain set to true, the XML defaults are applied again, but only keys that have
        // no value yet are filled, so choices the user made are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true)

        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val theme: String? = preferences.getString("theme", "default")
        // "light" maps to MODE_NIGHT_NO and "dark" to MODE_NIGHT_YES. Any other value, including
        // the "default" fallback or null, follows the system setting.
        AppCompatDelegate.setDefaultNightMode(when(theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })

        FirebaseApp.initializeApp(this)

        // Since O is above N, the O-and-later branch of createNotificationChannel only runs for
        // calls that pass an importance, so importance!! is never reached with null from these
        // calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createNotificationChannel(
                context = this,
                importance = NotificationManager.IMPORTANCE_HIGH,
                channelId = getString(R.string.comics_channel_id),
                channelDescription = getString(R.string.comics_channel_description)
            )
        } else {
            createNotificationChannel(
                context = this,
                channelId = getString(R.string.comics_channel_id)
            )
        }
    }

    private fun createNotificationChannel(
        context: Context,
        importance: Int? = null,
        channelId: String,
        channelDescription: String? = null
    ) {
        // NotificationChannel exists only from API 26, and channelId serves as both the channel id
        // and its visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                channelId,
                importance!!
            ).apply {
                description = channelDescription
                setShowBadge(false)
            }
            val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        else {
            val manager: Any? = context.applicationContext.getSystemService(NOTIFICATION_SERVICE)
            val notificationManager: NotificationManager? = manager as NotificationManager
        }
    }
}
