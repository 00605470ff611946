package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.activity.result.ActivityResult;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.admin.callbacks.DelegatingCallback;
import app.anime.AnimeListViewModel;
import app.model2.AnimeFb;

/**
 * The admin tab's "add" sheet opens the anime form. A full form with its two images, saved by one of
 * the accounts the form sends straight into the catalogue, is found by the catalogue's anime list as
 * a plain user's search reads it; a form with no name is refused with the name error.
 */
@RunWith(RobolectricTestRunner.class)
public class AgregarAnimeTest {

    private static AgregarAnimeFragment openForm(MainActivity activity) {
        AdminFragment admin = (AdminFragment) AdminTestSupport.shown(activity);
        admin.requireView().findViewById(R.id.btnAgregarElemento).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvAgregarAnime).performClick();
        idle();
        return (AgregarAnimeFragment) AdminTestSupport.shown(activity);
    }

    private static void type(AgregarAnimeFragment form, int id, String text) {
        ((TextInputEditText) form.findCachedViewById(id)).setText(text);
    }

    @Test
    public void savedAnimeWithCoverIsInTheCatalogueSearch() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.FIXED_UID, "Creador app");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        MainActivity activity = AdminTestSupport.openAdminTab();
        AgregarAnimeFragment form = openForm(activity);

        type(form, R.id.tietNombre, "Frieren");
        type(form, R.id.tietGenero, "Aventura");
        type(form, R.id.tietDemografia, "Shonen");
        type(form, R.id.tietEstudio, "Madhouse");
        type(form, R.id.tietDirector, "Saito");
        type(form, R.id.tietFechaLanzamiento, "29/09/2023");
        type(form, R.id.tietEstado, form.getString(R.string.estadoEmisionEmision));
        type(form, R.id.tietSinopsis, "Tras derrotar al rey demonio");
        type(form, R.id.tietURLImagenVertical, "https://example.com/v.png");
        type(form, R.id.tietURLImagenHorizontal, "https://example.com/h.png");
        // The two pickers' results, as the form's launcher hands them to its result handler.
        form.selectedImageTarget = 16;
        new DelegatingCallback(form).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().setData(AdminTestSupport.image("vertical"))));
        form.selectedImageTarget = 17;
        new DelegatingCallback(form).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().setData(AdminTestSupport.image("horizontal"))));
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        List<AnimeFb> found = new ArrayList<>();
        new AnimeListViewModel().loadAnimes(0).observeForever(list -> { found.clear(); found.addAll(list); });
        idle();
        assertEquals(1, found.size());
        assertEquals("Frieren", found.get(0).getNombre());
        assertTrue(found.get(0).getUriimagenVertical().length() > 0);
        assertFalse(found.get(0).getUriimagenVertical().startsWith("content:")); // the stored copy, not the picked image
    }

    @Test
    public void formWithoutNameIsRefused() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Administrador");
        MainActivity activity = AdminTestSupport.openAdminTab();
        AgregarAnimeFragment form = openForm(activity);

        type(form, R.id.tietGenero, "Aventura");
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        TextInputEditText name = (TextInputEditText) form.findCachedViewById(R.id.tietNombre);
        assertNotNull(name.getError());
        assertEquals(form.getString(R.string.ingrese_nombre_anime), name.getError().toString());
        assertFalse(AdminTestSupport.read("Biblioteca").exists());
    }
}
