/*
 * Covers downloading cloud data into Room. The first test seeds public opinions for two users,
 * runs Descargar mis datos and checks the row of the signed-in user. The second inserts two
 * memories in Room and lets the Comunidad tab's backup send them to the cloud. It then deletes the
 * local database, downloads again and compares the restored fields with those built by memory.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class DescargarDatosNubeTest {

    /** Settings > Descargar mis datos: the user's public memories in the cloud are stored in Room. */
    @Test
    public void cloudMemoriesAreStoredLocally() throws Exception {
        SettingsTestSupport.signIn("{\"Opiniones\":{\"Opiniones\":{\"Publicas\":{"
                + "\"m1\":{\"uidusuario\":\"u1\",\"nombreElemento\":\"Mushishi\",\"tipoElemento\":\"Anime\",\"estado\":2},"
                + "\"m2\":{\"uidusuario\":\"u2\",\"nombreElemento\":\"Monster\",\"tipoElemento\":\"Anime\",\"estado\":2}}}}}");
        MainActivity main = SettingsTestSupport.openSettings();
        SettingsTestSupport.settings(main).findPreference("prefDescargarDatos").performClick();
        DescargarDatosNubeActivity descarga = SettingsTestSupport.next(main, DescargarDatosNubeActivity.class);

        descarga.findViewById(R.id.btnDescargar).performClick();
        SettingsTestSupport.idle();

        AppBaseDatos database = AppBaseDatos.getInstance(descarga);
        // The row is looked up by uid, name and type, and the seeded estado of 2 is expected back
        // in its episodes field.
        assertEquals(2, database.memoryDao().findByElement("u1", "Mushishi", "Anime").episodes);
    }

    /**
     * Builds a memory owned by the signed-in user whose text fields are derived from the name, so
     * each name gives distinct values: memory("Monster").title is "Monster 1". It serves both for
     * the rows inserted and for the expected values after the download.
     */
    private static UserProfile memory(String name) {
        UserProfile memory = new UserProfile();
        memory.name = name;
        memory.title = name + " 1";
        memory.category = name + " 2";
        memory.genre = name + " 3";
        memory.tags = "Misterio";
        memory.language = "Seinen";
        memory.bio = "Anime";
        memory.header = "Ana";
        memory.footer = "Moderador";
        memory.label = SettingsTestSupport.UID;
        memory.privacy = "Publico";
        return memory;
    }

    /**
     * The backup the Comunidad tab starts sends every local memory to the cloud; after a fresh
     * install, Descargar mis datos brings them back with the same names, content and rank.
     */
    @Test
    public void backedUpMemoriesComeBackTheSame() throws Exception {
        SettingsTestSupport.signIn("{}");
        // Wi-Fi is faked as the active network's transport before the main screen starts, so the
        // backup started from the Comunidad tab sees a connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // Clearing the static singleton makes getInstance open a new database for the inserts
        // below.
        AppBaseDatos.instance = null;
        AppBaseDatos.getInstance(RuntimeEnvironment.getApplication()).memoryDao().insertMemory(memory("Mushishi"));
        AppBaseDatos.getInstance(RuntimeEnvironment.getApplication()).memoryDao().insertMemory(memory("Monster"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsTestSupport.idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.comunidad_dest);
        SettingsTestSupport.idle();
        // The backup screen is taken from the activities the main screen started after the tab
        // switch.
        RespaldarMemoriasEnFirebaseActivity backup = SettingsTestSupport.next(main, RespaldarMemoriasEnFirebaseActivity.class);
        // Each memory is written from a background thread: wait (bounded) for the finish label.
        for (int i = 0; i < 100 && backup.findViewById(R.id.tvLabelFinalizacion).getVisibility() != View.VISIBLE; i++) {
            // Each attempt sleeps 50 ms, so the wait is capped at 100 × 50 ms, about five seconds,
            // before the assertion below decides.
            Thread.sleep(50);
            SettingsTestSupport.idle();
        }
        assertEquals(View.VISIBLE, backup.findViewById(R.id.tvLabelFinalizacion).getVisibility());

        // Deleting the database file and clearing the singleton act as a fresh install, so any row
        // found later must have come back from the cloud.
        RuntimeEnvironment.getApplication().deleteDatabase("DiarioAnime.db");
        AppBaseDatos.instance = null;
        main = SettingsTestSupport.openSettings();
        SettingsTestSupport.settings(main).findPreference("prefDescargarDatos").performClick();
        DescargarDatosNubeActivity descarga = SettingsTestSupport.next(main, DescargarDatosNubeActivity.class);
        descarga.findViewById(R.id.btnDescargar).performClick();
        SettingsTestSupport.idle();

        for (String name : new String[] {"Mushishi", "Monster"}) {
            UserProfile back = AppBaseDatos.getInstance(descarga).memoryDao().findByElement(SettingsTestSupport.UID, name, "Anime");
            UserProfile sent = memory(name);
            // Joining the five fields checks them in one assertion, and a failure shows both
            // joined strings; bio, tags, header and privacy are not compared.
            assertEquals(sent.title + sent.category + sent.genre + sent.language + sent.footer,
                    back.title + back.category + back.genre + back.language + back.footer);
        }
    }
}
