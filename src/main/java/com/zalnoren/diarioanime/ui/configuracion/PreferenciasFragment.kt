/*
 * Shows the app's settings screen from R.xml.preferences and attaches a click or change handler to
 * each known preference key. onCreatePreferences chooses which screen to show, and onViewCreated,
 * which runs later, wires the handlers.
 */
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
import com.zalnoren.diarioanime.R
import purchases.InAppPurchasesClickListener

class PreferenciasFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreatePreferences, so the preferences can already be found. A key missing
        // from the XML is skipped through ?., except prefTheme, which is cast directly and so must
        // exist as a ListPreference.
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

    /**
     * Inflates the whole XML each time and shows either the root or, when rootKey names a nested
     * screen, that screen. A key that names anything else throws IllegalArgumentException, and so
     * does an unknown key, because findPreference then returns null, which is not a
     * PreferenceScreen.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val preferenceManager = preferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val preferenceScreen = preferenceManager.inflateFromResource(requireContext(), R.xml.preferences, null)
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
        // An unchanged screen is not bound again.
        setPreferenceScreen(screen)
    }

    companion object {
        const val ESTADO_INICIAL = 0
    }
}
