/*
 * Robolectric tests of two list listeners, fed by seeding the database from a JSON file instead of
 * signing in. Each test seeds, attaches its listener for a single read, runs the main looper with
 * idle, and then checks the LiveData of the view model the listener was given.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.anime.AnimesEstudioListener;
import app.anime.ListingViewModel;
import app.anime.OtherUsersListener;
import app.anime.OtherUsersViewModel;
import app.model2.RankingElement;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The lists of the community screens that are in the build: a studio's works (the studio detail's
 * query and listener) and the users of the user search.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityListsTest {

    /**
     * Writes the JSON to a new temporary file and points the firebase.database.seed system
     * property at its path; both tests call it before FirebaseDatabase.getInstance().
     */
    private static void seed(String json) throws Exception {
        File database = File.createTempFile("database", ".json");
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.seed", database.getPath());
    }

    /** The studio detail's query lists the studio's anime as anime elements, and only those. */
    @Test
    public void studioWorks() throws Exception {
        // Two anime, Akira TV at studio TMS and Otro at Sunrise, so a correct filter keeps exactly
        // one.
        seed("{\"Biblioteca\":{\"Elementos\":{\"Animes\":{\"Detalle\":{"
                + "\"Akira TV\":{\"nombre\":\"Akira TV\",\"estudio\":\"TMS\",\"uriimagenVertical\":\"v\",\"calificacionPromedio\":4.5},"
                + "\"Otro\":{\"nombre\":\"Otro\",\"estudio\":\"Sunrise\",\"uriimagenVertical\":\"v\"}}}}}}");
        ListingViewModel viewModel = new ListingViewModel();
        androidx.activity.u_2.d("Animes", null, null, false, FirebaseDatabase.getInstance(), "estudio", "TMS")
                .addListenerForSingleValueEvent(new AnimesEstudioListener(viewModel));
        // Runs the single-value callback on the main looper before the assertions read liveItems.
        shadowOf(Looper.getMainLooper()).idle();

        // One item: Otro's studio is Sunrise, not the TMS passed to the query.
        assertEquals(1, viewModel.liveItems.getValue().size());
        RankingElement element = viewModel.liveItems.getValue().get(0);
        assertEquals("Akira TV", element.getNombreElemento());
        assertEquals(1, element.getTipoElemento());
    }

    /** The user search lists every user but the signed-in one. */
    @Test
    public void userSearchLeavesOutTheSignedInUser() throws Exception {
        // Ana (u1) and Beto (u2); u1 is passed to the listener as the signed-in user.
        seed("{\"Usuarios\":{\"Datos\":{"
                + "\"u1\":{\"uidusuario\":\"u1\",\"nombreUsuario\":\"Ana\",\"urlFoto\":\"\"},"
                + "\"u2\":{\"uidusuario\":\"u2\",\"nombreUsuario\":\"Beto\",\"urlFoto\":\"\"}}}}");
        OtherUsersViewModel viewModel = new OtherUsersViewModel();
        FirebaseDatabase.getInstance().getReference("Usuarios/Datos").orderByChild("nombreUsuario").addListenerForSingleValueEvent(new OtherUsersListener("u1", viewModel));
        shadowOf(Looper.getMainLooper()).idle();

        // Of the two seeded users only Beto remains once Ana, the signed-in one, is dropped.
        assertEquals(1, viewModel.otherUsersLiveData.getValue().size());
        assertEquals("Beto", viewModel.otherUsersLiveData.getValue().get(0).getNombreUsuario());
    }
}
