/*
 * Checks the about screen reached from settings: its version label, a credits list fed by one
 * seeded Creditos entry, and the open source licences screen with its title and some library
 * names.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoCreditos;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcercaDeTest {

    /** Settings > Acerca de shows the version and opens the credits and the licences (the libraries under its title). */
    @Test
    public void aboutOpensCreditsAndLicences() throws Exception {
        // Exactly one credit is seeded, so the credits list must show exactly one row.
        SettingsTestSupport.signIn("{\"Creditos\":{\"c1\":{\"nombre\":\"Iconos\",\"descripcion\":\"Iconos de la app\",\"urlWeb\":\"https://example.com\",\"uriLogo\":\"\"}}}");
        MainActivity main = SettingsTestSupport.openSettings();
        SettingsTestSupport.settings(main).findPreference("prefAcercaDe").performClick();
        // next passes over any other started activities and builds the about screen from the
        // intent that started it.
        AcercaDeFragment about = SettingsTestSupport.next(main, AcercaDeFragment.class);
        assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().startsWith("Versión"));

        about.findViewById(R.id.btnCreditos).performClick();
        ListadoCreditos credits = SettingsTestSupport.next(about, ListadoCreditos.class);
        assertEquals(1, ((RecyclerView) credits.findViewById(R.id.rvCreditos)).getAdapter().getItemCount());

        about.findViewById(R.id.btnLicencias).performClick();
        OssLicensesMenuActivity licences = SettingsTestSupport.next(about, OssLicensesMenuActivity.class);
        assertEquals("Licencias", licences.getSupportActionBar().getTitle().toString());
        // The licence names are read from the first child of a ScrollView at the root of the
        // content view, so this check depends on that layout of the licences screen.
        String names = ((TextView) ((ScrollView) ((ViewGroup) licences.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString();
        // Passing the names as the message shows the whole text when the check fails.
        assertTrue(names, names.contains("Gson") && names.contains("Material Components for Android"));
    }
}
