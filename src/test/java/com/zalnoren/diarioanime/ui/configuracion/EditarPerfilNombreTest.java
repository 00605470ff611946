/*
 * Opens the profile from settings and checks it shows the seeded display name. It then edits the
 * name in the editor and saves. A new profile screen is built to check the new name, so the value
 * must have been stored and not only shown on the first screen.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.preference.Preference;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditarPerfilNombreTest {

    /** Settings > Mi perfil > Editar perfil: a new display name is saved and shown on the profile. */
    @Test
    public void editedNameShowsOnTheProfile() throws Exception {
        SettingsTestSupport.signIn("{}");
        MainActivity main = SettingsTestSupport.openSettings();
        Preference profile = SettingsTestSupport.settings(main).findPreference("prefVerPerfil");
        profile.performClick();
        PerfilInfoActivity perfil = SettingsTestSupport.next(main, PerfilInfoActivity.class);
        // The expected name is the displayName given to the account in SettingsTestSupport.signIn.
        assertEquals("Ana", ((TextView) perfil.findViewById(R.id.tvNombreUsuario)).getText().toString());

        perfil.findViewById(R.id.btnEditarPerfil).performClick();
        EditarPerfilActivity editor = SettingsTestSupport.next(perfil, EditarPerfilActivity.class);
        ((TextInputEditText) editor.findViewById(R.id.tietNombre)).setText("Ana María");
        editor.findViewById(R.id.btnGuardar).performClick();
        // Lets the save finish on the main looper before a new screen reads the name.
        SettingsTestSupport.idle();

        // A fresh profile activity is built so the text comes from its own load, not from the
        // instance already on screen.
        PerfilInfoActivity again = Robolectric.buildActivity(PerfilInfoActivity.class).setup().get();
        assertEquals("Ana María", ((TextView) again.findViewById(R.id.tvNombreUsuario)).getText().toString());
    }
}
