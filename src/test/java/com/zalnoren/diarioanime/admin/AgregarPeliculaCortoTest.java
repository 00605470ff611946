package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.model2.ShortMovie;

/**
 * The admin tab's "add" sheet opens the film form and the short form; each, filled in with its two
 * images picked from the gallery and two genres picked in its genre sheet, is saved into the review
 * queue with both images stored. A film saved by the account the film form sends straight into the
 * catalogue is indexed under both genres and listed under each by the community ranking's genre filter.
 */
@RunWith(RobolectricTestRunner.class)
public class AgregarPeliculaCortoTest {
    /** One of the two accounts the film form sends straight into the catalogue. */
    private static final String FILM_UID = "gJzJPtXucaQ14ga2sZv10M94QYo2";

    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
        // The form's static edit flag, which the fixed account's form turns off, starts on in a new process.
        AgregarPeliculaCortoFragment.puedeEditar = true;
    }

    @Test
    public void filmAndShortAreSavedWithTheirImages() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Administrador");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        add(R.id.tvAgregarPelicula, "Your Name");
        add(R.id.tvAgregarCorto, "Kanojo to Kanojo no Neko");

        for (String node : new String[] {"Peliculas/Your Name|Ana", "Cortos/Kanojo to Kanojo no Neko|Ana"}) {
            DataSnapshot saved = AdminTestSupport.read("Biblioteca/Revision/Elementos/" + node);
            assertTrue(node, saved.exists());
            ShortMovie movie = saved.getValue(ShortMovie.class);
            // the stored copies, not the picked images
            assertTrue(movie.getUriimagenPortada(), movie.getUriimagenPortada().startsWith("file:"));
            assertTrue(movie.getUriimagenHorizontal(), movie.getUriimagenHorizontal().startsWith("file:"));
        }
    }

    @Test
    public void filmWithTwoGenresIsListedUnderEachGenre() throws Exception {
        AdminTestSupport.signIn(FILM_UID, "Administrador");
        AdminTestSupport.online();
        MainActivity activity = add(R.id.tvAgregarPelicula, "Your Name");

        activity.onBackPressed();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.rankings_dest);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.cvGeneralRanking).performClick();
        idle();
        View ranking = AdminTestSupport.shown(activity).requireView();
        ranking.findViewById(R.id.tvTipoElementoRanking).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFiltroPeliculas).performClick();
        idle();
        for (String genre : new String[] {"Drama", "Romance"}) {
            assertTrue(genre, AdminTestSupport.read("Biblioteca/Elementos/Peliculas/Generos/" + genre + "/Your Name").exists());
            ranking.findViewById(R.id.tvGeneroRanking).performClick();
            idle();
            AdminTestSupport.chip(ShadowDialog.getLatestDialog().findViewById(R.id.rvBSDConRecyclerView), genre).performClick();
            idle();
            RecyclerView list = RankingTestSupport.laidOut(ranking.findViewById(R.id.rvListadoRanking));
            assertEquals(genre, 1, list.getChildCount());
            assertEquals("Your Name", ((TextView) list.getChildAt(0).findViewById(R.id.tvNombre)).getText().toString());
        }
    }

    /** Opens the form from the admin tab's sheet, fills it in with both images and saves it. */
    private static MainActivity add(int sheetItem, String name) {
        MainActivity activity = AdminTestSupport.openAdminTab();
        ((AdminFragment) AdminTestSupport.shown(activity)).requireView().findViewById(R.id.btnAgregarElemento).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(sheetItem).performClick();
        idle();
        View form = AdminTestSupport.shown(activity).requireView();
        type(form, R.id.tietNombre, name);
        type(form, R.id.tietURLImagenVertical, "https://example.com/v.png");
        type(form, R.id.tietURLImagenHorizontal, "https://example.com/h.png");
        type(form, R.id.tietDirector, "Makoto Shinkai");
        AdminTestSupport.pickGenres(form.findViewById(R.id.tietGenero), "Drama", "Romance");
        type(form, R.id.tietEstudio, "CoMix Wave Films");
        type(form, R.id.tietSinopsis, "Dos desconocidos");
        pickImage(activity, form, R.id.ivPortada, "portada");
        pickImage(activity, form, R.id.ivImagenHorizontal, "horizontal");
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
        return activity;
    }

    /** Taps the form's image and picks a gallery image in the chooser it opens. */
    private static void pickImage(MainActivity activity, View form, int image, String name) {
        form.findViewById(image).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(AdminTestSupport.image(name)));
        idle();
    }

    private static void type(View form, int id, String text) {
        ((TextInputEditText) form.findViewById(id)).setText(text);
    }
}
