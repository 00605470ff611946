/*
 * Configuration screen built on a preference framework. g0 loads the preference hierarchy, can
 * narrow it to a sub-screen chosen by key, and swaps it in, queueing handler message 1 when the
 * `w0` flag is set. M attaches listeners, chosen by integer codes, to the preference keys that are
 * present, shows the developer category to the "Administrador" role, and attaches a GDPR change
 * listener.
 */
package com.zalnoren.diarioanime.ui.configuration

import C0.w_2

import navigation.DemographyOptions

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference

import com.zalnoren.diarioanime.R

import privacy.GdprChangeListener

import settings.DemographyOption

class ConfigurationFragment : w_2() {
    override fun g0(rootKey: String?) {
        // Throws when `t0` is null, so this must not run earlier than the message says.
        val manager = t0 ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = manager.e(U())
        var root: Preference? = context
        if (rootKey != null) {
            root = context.y(rootKey)
            // A null lookup result also fails the `is` check, so an unknown `rootKey` throws just
            // as a preference of the wrong type does.
            if (root !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $rootKey is not a PreferenceScreen"
                )
            }
        }
        val screen = root as PreferenceScreen?
        // Replace the current screen and schedule the preferences to be bound
        val currentManager = t0
        val current: PreferenceGroup? = currentManager.h
        // This is a reference comparison, so passing the screen already in place changes nothing
        // and queues nothing.
        if (screen !== current) {
            current?.n()
            currentManager.h = screen
            // With a null screen the manager's `h` becomes null and no message is queued.
            if (screen != null) {
                v0 = true
                if (w0) {
                    val handler: Handler = y0
                    // The `hasMessages` check keeps repeated calls from queuing a second message
                    // 1.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget()
                    }
                }
            }
        }
    }


    override fun M(view: View, savedInstanceState: Bundle?) {
        super.M(view, savedInstanceState)


        // Each key that yields null is skipped. Listeners built from the view use codes 1 to 5 and
        // those built from the fragment use 0 to 3, and every code appears only once per class, so
        // a new entry needs an unused code.
        val pref = f0("prefVerPerfil");
        if (pref != null) {
            pref.v = DemographyOptions(view, 1);
        }
        val pref1 = f0("prefCerrarSesion");
        if (pref1 != null) {
            pref1.v = DemographyOption(this, 0);
        }

        val pref2 = f0("prefMiRakingPrivado");
        if (pref2 != null) {
            pref2.v = DemographyOption(this, 1);
        }

        val pref3 = f0("prefComprasInApp");
        if (pref3 != null) {
            pref3.v = DemographyOptions(view, 2);
        }

        // The theme list gets its listener through `e` rather than `v`, the same field the GDPR
        // switch uses below.
        val pref4 = f0("prefTheme")
        (pref4 as ListPreference).e =
            DemographyOption(this, 2);

        val pref5 = f0("prefEnviarPedido");
        if (pref5 != null) {
            pref5.v = DemographyOptions(view, 3);
        }
        val pref6 = f0("prefDescargarDatos");
        if (pref6 != null) {
            pref6.v = DemographyOptions(view, 4);
        }
        val pref7 = f0("prefEnviarCorreo");
        if (pref7 != null) {
            pref7.v = DemographyOption(this, 3);
        }
        val pref8 = f0("prefAcercaDe");
        if (pref8 != null) {
            pref8.v = DemographyOptions(view, 5);
        }



        // The category key comes from a string resource, so renaming the key in the XML means
        // changing the resource as well.
        val adminLayouts = f0( n(R.string.dev_options) ) as PreferenceCategory?

        val sharedPreferences = U().getSharedPreferences(
            "SHARED_USER_INFO", Context.MODE_PRIVATE)
        val rol = sharedPreferences.getString("USER_ROL", "Básico") ?: "Básico"

        // Show the developer options to administrators and refresh the list
        if(rol == "Administrador" && adminLayouts != null && !adminLayouts.M){
            adminLayouts.M = true
            val listener = adminLayouts.W
            if (listener != null) {
                val handler: Handler = listener.x
                val syncRunnable = listener.y
                // Removing the runnable before posting it leaves at most one pending run on the
                // handler, however often this branch is reached.
                handler.removeCallbacks(syncRunnable)
                handler.post(syncRunnable)
            }
        }

        val gdprPreferences = f0(
            n(R.string.rgpd)) as SwitchPreference?

        if (gdprPreferences != null) {
            gdprPreferences.e = GdprChangeListener(10, view, this)
        }
    }
}
