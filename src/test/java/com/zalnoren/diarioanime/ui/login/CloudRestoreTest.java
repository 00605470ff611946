/*
 * Signs a returning Google account in through the real launcher and login flow, then checks what
 * the cloud download writes into the local Room database. Each test first calls
 * LoginTestSupport.seed, which resets AppBaseDatos.instance and sets the account and database
 * seeds, so it must run before openLogin. The @After method removes those seeds so a later test
 * does not inherit them. One test seeds public memories from two users and follows the restore
 * through to the Memorias tab. The other seeds a worst-titles personal ranking with no genre
 * ranking and reads it back through feedDao.
 */
package com.zalnoren.diarioanime.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A returning Google user: from the app's start to the cloud restore, which brings back only their memories to the Memorias tab. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreTest {

    /**
     * Builds one comma-joinable entry of the Opiniones/Publicas object, with no surrounding
     * braces. The key is uid, name and "Anime" joined by "|", and the value repeats the same uid
     * and name with a fixed rating of 4.5, estado 2 and image fields "h" and "v". For example,
     * memory("g1", "X") yields the key "g1|X|Anime".
     */
    private static String memory(String uid, String name) {
        return "\"" + uid + "|" + name + "|Anime\":{\"uidusuario\":\"" + uid + "\",\"nombreElemento\":\"" + name + "\","
                + "\"tipoElemento\":\"Anime\",\"calificacionPromedio\":4.5,\"estado\":2,\"uriimagenHorizontal\":\"h\",\"uriimagenVertical\":\"v\"}";
    }

    /**
     * Removes the seed system properties that seed set.
     */
    @After
    public void clearSeeds() {
        LoginTestSupport.clearSeeds();
    }

    @Test
    public void returningGoogleUserGetsTheirMemoriesBack() throws Exception {
        // One account with uid g1 and an id token. In the database are g1's profile and two public
        // memories: one owned by g1 and one owned by u2.
        LoginTestSupport.seed("[{\"uid\":\"g1\",\"email\":\"ana@gmail.com\",\"displayName\":\"Ana\",\"photoUrl\":\"https://example.com/ana.png\",\"token\":\"id-token-ana\"}]",
                "{\"Usuarios\":{\"Datos\":{\"g1\":{\"uidusuario\":\"g1\",\"nombreUsuario\":\"Ana\",\"rango\":\"B\u00e1sico\"}}},"
                        + "\"Opiniones\":{\"Opiniones\":{\"Publicas\":{" + memory("g1", "Mushishi") + "," + memory("u2", "Akira TV") + "}}}}");

        // Passes the same id token that the seeded account carries.
        Activity restore = LoginTestSupport.signInWithGoogle(LoginTestSupport.openLogin(), "id-token-ana");

        // For an account that already has data, the Google sign-in leads to the download screen
        // rather than straight to the main screen.
        assertEquals(DescargarDatosNubeAutomaticamenteActivity.class, restore.getClass());
        assertEquals(restore.getString(R.string.datos_descargados_exito), ((TextView) restore.findViewById(R.id.tvEstadoDescarga)).getText().toString());
        // The count is 1 and not 2: u2's memory sits in the same Publicas node, but only g1's
        // memory is restored.
        assertEquals(1, AppBaseDatos.getInstance(restore).memoryDao().countAll());
        View next = restore.findViewById(R.id.btnContinuar);
        // The continue button must be enabled once the download reports success, or the click
        // below would do nothing.
        assertTrue(next.isEnabled());
        next.performClick();
        // memoriasTab polls because Room's rows are bound on a background thread, and the list
        // must contain g1's title alone.
        assertEquals(Collections.singletonList("Mushishi"), LoginTestSupport.memoriasTab(LoginTestSupport.next(restore)));
    }

    /** The cloud restore brings back the worst titles of a user's personal ranking though they have no ranking by genre. */
    @Test
    public void worstRankingComesBackWithoutAGenreRanking() throws Exception {
        // Same account and memory as above, plus a single Peores/Anime entry under g1's personal
        // ranking. Its posicion, peores and tipoElemento are all 1, and there is no ranking by
        // genre anywhere.
        LoginTestSupport.seed("[{\"uid\":\"g1\",\"email\":\"ana@gmail.com\",\"displayName\":\"Ana\",\"photoUrl\":\"https://example.com/ana.png\",\"token\":\"id-token-ana\"}]",
                "{\"Usuarios\":{\"Datos\":{\"g1\":{\"uidusuario\":\"g1\",\"nombreUsuario\":\"Ana\",\"rango\":\"B\u00e1sico\"}}},"
                        + "\"Opiniones\":{\"Opiniones\":{\"Publicas\":{" + memory("g1", "Mushishi") + "}}},"
                        + "\"RanquinesPersonales\":{\"Ranquines\":{\"g1\":{\"Peores\":{\"Anime\":{\"g1|Mushishi|Anime\":{\"posicion\":1,"
                        + "\"nombreElemento\":\"Mushishi\",\"peores\":1,\"tipoElemento\":1,\"uidUsuario\":\"g1\",\"uriImagenVertical\":\"v\"}}}}}}}");

        Activity restore = LoginTestSupport.signInWithGoogle(LoginTestSupport.openLogin(), "id-token-ana");

        // The success text shows that the restore did not stop on the absent genre ranking.
        assertEquals(restore.getString(R.string.datos_descargados_exito), ((TextView) restore.findViewById(R.id.tvEstadoDescarga)).getText().toString());
        // Looked up for uid g1 with three arguments of 1, matching the three numeric fields of the
        // seeded entry.
        app.model2.RankingEntry worst = AppBaseDatos.getInstance(restore).feedDao().findWorst(1, 1, 1, "g1");
        assertNotNull(worst);
        assertEquals("Mushishi", worst.getNombreElemento());
    }
}
