package com.zalnoren.diarioanime.ui.configuracion

import android.os.Bundle
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import callbacks.AboutClickListener
import app.admin.callbacks.CallbackAdapter
import export.DataExportClickListener
import frases.ProfileClickListener
import orders.OrderRequestClickListener
import app.profile.PreferenceActionHandler
import app.profile.PrivacyAndImageHandler
import purchases.InAppPurchasesClickListener

class PreferenciasFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findPreference<Preference?>("prefVerPerfil")?.setOnPreferenceClickListener(
            ProfileClickListener(view)
        )
        findPreference<Preference?>("prefCerrarSesion")
            ?.setOnPreferenceClickListener(PreferenceActionHandler(this))
        findPreference<Preference?>("prefMiRakingPrivado")
            ?.setOnPreferenceClickListener(PrivacyAndImageHandler(this))
        findPreference<Preference?>("prefComprasInApp")?.setOnPreferenceClickListener(
            InAppPurchasesClickListener(view)
        )
        (findPreference<Preference?>("prefTheme") as ListPreference).onPreferenceChangeListener =
            ProfileClickListener(this)
        findPreference<Preference?>("prefEnviarPedido")?.setOnPreferenceClickListener(
            OrderRequestClickListener(view)
        )
        findPreference<Preference?>("prefDescargarDatos")?.setOnPreferenceClickListener(
            DataExportClickListener(view)
        )
        findPreference<Preference?>("prefEnviarCorreo")?.setOnPreferenceClickListener(
            CallbackAdapter(this)
        )
        findPreference<Preference?>("prefAcercaDe")?.setOnPreferenceClickListener(
            AboutClickListener(view)
        )
    }

    override fun q0(rootKey: String?) {
        // Calling this before super.onCreate throws here, before any screen is built.
        val preferenceManager = preferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        // A null rootKey shows the whole screen. Any other key must name a nested PreferenceScreen
        // or this throws.
        val preference: Preference = if (rootKey == null) {
            preferenceScreen
        } else {
            val preference2: Preference? = preferenceScreen.findPreference(rootKey)
            if (preference2 is PreferenceScreen) {
                preference2
            } else {
                throw IllegalArgumentException(
                    "Preference object with key $rootKey is not a PreferenceScreen"
                )
            }
        }
        val screen = preference as PreferenceScreen
        // setPreferences returns true only when the screen actually changed, so an unchanged
        // screen skips the flag and the message.
        if (preferenceManager.setPreferences(screen)) {
            g0 = true
            // Message 1 is sent only when h0 is set and none is already waiting on j0, so repeated
            // calls queue at most one.
            if (h0 && !j0.hasMessages(1)) {
                j0.obtainMessage(1).sendToTarget()
            }
        }
    }

    companion object {
        const val ESTADO_INICIAL = 0
    }
}
