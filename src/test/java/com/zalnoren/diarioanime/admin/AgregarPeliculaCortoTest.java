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

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;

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
 * images picked from the gallery, is saved into the review queue with both images stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AgregarPeliculaCortoTest {

    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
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

    /** Opens the form from the admin tab's sheet, fills it in with both images and saves it. */
    private static void add(int sheetItem, String name) {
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
        type(form, R.id.tietGenero, "Romance");
        type(form, R.id.tietEstudio, "CoMix Wave Films");
        type(form, R.id.tietSinopsis, "Dos desconocidos");
        pickImage(activity, form, R.id.ivPortada, "portada");
        pickImage(activity, form, R.id.ivImagenHorizontal, "horizontal");
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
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
