package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.model2.AnimeFb;

/**
 * The admin tab's "add" sheet opens the anime form. A full form with its two images and two genres
 * picked in its genre sheet, saved by one of the accounts the form sends straight into the catalogue,
 * is indexed under both genres, listed with a studio added after it
 * in the creator's admin history, and found by a plain user in the diary tab's catalogue search; a
 * form with no name is refused with the name error, a name with a dot with the forbidden-characters
 * error, and a name with a space passes the name check.
 */
@RunWith(RobolectricTestRunner.class)
public class AgregarAnimeTest {

    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
    }

    private static AgregarAnimeFragment openForm(MainActivity activity) {
        return (AgregarAnimeFragment) AdminTestSupport.openAddForm(activity, R.id.tvAgregarAnime);
    }

    private static void type(AgregarAnimeFragment form, int id, String text) {
        ((TextInputEditText) form.findCachedViewById(id)).setText(text);
    }

    @Test
    public void savedAnimeWithCoverIsInTheCatalogueSearch() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.FIXED_UID, "Creador app");
        AdminTestSupport.online();
        AnimeFb akira = new AnimeFb();
        akira.setNombre("Akira TV");
        AdminTestSupport.db().child("Biblioteca/Elementos/Animes/Detalle/Akira TV").setValue(akira);
        MainActivity activity = AdminTestSupport.openAdminTab();
        AgregarAnimeFragment form = openForm(activity);

        type(form, R.id.tietNombre, "Frieren");
        AdminTestSupport.pickGenres(form.findCachedViewById(R.id.tietGenero), "Aventura", "Drama");
        type(form, R.id.tietDemografia, "Shonen");
        type(form, R.id.tietEstudio, "Madhouse");
        type(form, R.id.tietDirector, "Saito");
        type(form, R.id.tietFechaLanzamiento, "29/09/2023");
        type(form, R.id.tietEstado, form.getString(R.string.estadoEmisionEmision));
        type(form, R.id.tietSinopsis, "Tras derrotar al rey demonio");
        type(form, R.id.tietURLImagenVertical, "https://example.com/v.png");
        type(form, R.id.tietURLImagenHorizontal, "https://example.com/h.png");
        AdminTestSupport.pickImage(activity, form.findCachedViewById(R.id.ivImagenVertical), "vertical");
        AdminTestSupport.pickImage(activity, form.findCachedViewById(R.id.ivImagenHorizontal), "horizontal");
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        String cover = AdminTestSupport.read("Biblioteca/Elementos/Animes/Detalle/Frieren").getValue(AnimeFb.class).getUriimagenVertical();
        assertTrue(cover.length() > 0 && !cover.startsWith("content:")); // the stored copy, not the picked image
        for (String genre : new String[] {"Aventura", "Drama"}) { // indexed under each genre picked in the sheet
            assertTrue(genre, AdminTestSupport.read("Biblioteca/Elementos/Animes/Generos/" + genre + "/Frieren").exists());
        }

        // A studio too; the creator menu's admin history lists both additions.
        activity.onBackPressed();
        idle();
        View studio = AdminTestSupport.openAddForm(activity, R.id.tvAgregarEstudio).requireView();
        ((TextView) studio.findViewById(R.id.tietNombreEstudio)).setText("Madhouse");
        studio.findViewById(R.id.cbSinFundacion).performClick();
        studio.findViewById(R.id.cbSinInformacion).performClick();
        studio.findViewById(R.id.cbSinFoto).performClick();
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
        activity.onBackPressed();
        idle();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button4).performClick();
        idle();
        RecyclerView history = AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvListadoGenerico);
        RankingTestSupport.laidOut(history);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("Frieren", ((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNombreElemento)).getText().toString());
        assertEquals("Madhouse", ((TextView) history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvNombreElemento)).getText().toString());
        // Its search menu filters the history by name (on the Filter's worker thread: wait, bounded).
        ((SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.miSearch).getActionView()).setQuery("Madh", false);
        for (int i = 0; i < 100 && history.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, history.getAdapter().getItemCount());

        // A plain user looks it up in the diary tab's catalogue search.
        AdminTestSupport.signInPlainUser("u2");
        MainActivity main = AdminTestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        main.findViewById(R.id.ivAgregarMemoria).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAnime).performClick();
        idle();
        ListadoBuscarElementoMemoriasActivity search = AdminTestSupport.started(main, ListadoBuscarElementoMemoriasActivity.class);
        ((SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.miSearch).getActionView()).setQuery("Frie", false);
        RecyclerView list = search.findViewById(R.id.rvListadoEstandar);
        // The search filters on the Filter's worker thread: wait (bounded) for its result.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(50);
            idle();
        }
        RankingTestSupport.laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Frieren", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNombre)).getText().toString());
    }

    @Test
    public void formNameIsChecked() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Administrador");
        MainActivity activity = AdminTestSupport.openAdminTab();
        AgregarAnimeFragment form = openForm(activity);

        type(form, R.id.tietGenero, "Aventura");
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        TextInputEditText name = (TextInputEditText) form.findCachedViewById(R.id.tietNombre);
        assertNotNull(name.getError());
        assertEquals(form.getString(R.string.ingrese_nombre_anime), name.getError().toString());

        type(form, R.id.tietNombre, "Vinland.Saga");
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
        assertEquals("El nombre no puede llevar los caracteres . # $ [ ]", name.getError().toString());

        type(form, R.id.tietNombre, "Vinland Saga"); // passes the name check: the next empty field is refused
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
        assertNotNull(((TextInputEditText) form.findCachedViewById(R.id.tietDemografia)).getError());
        assertFalse(AdminTestSupport.read("Biblioteca").exists());
    }

    /**
     * A catalogue anime picked in the form's search and changed, left unsaved, recovered from the admin tab's dialog and saved,
     * keeps its votes and contributor.
     */
    @Test
    public void recoveredEditKeepsItsRatings() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.FIXED_UID, "Creador app");
        AdminTestSupport.online();
        AnimeFb frieren = new AnimeFb();
        frieren.setNombre("Frieren");
        frieren.setGenero("Aventura");
        frieren.setEstudio("Madhouse");
        frieren.setDirector("Saito");
        frieren.setFechaPrimerEmision(1695945600000L);
        frieren.setSinopsis("Tras derrotar al rey demonio");
        frieren.setUriimagenVertical("https://example.com/v.png");
        frieren.setUrlimagenVertical("https://example.com/v.png");
        frieren.setUriimagenHorizontal("https://example.com/h.png");
        frieren.setUrlimagenHorizontal("https://example.com/h.png");
        frieren.setContadorVotos(12);
        frieren.setColaborador("Beto");
        AdminTestSupport.db().child("Biblioteca/Elementos/Animes/Detalle/Frieren").setValue(frieren);
        MainActivity first = AdminTestSupport.openAdminTab();
        AgregarAnimeFragment form = openForm(first);
        shadowOf(first).clickMenuItem(R.id.miSearch);
        Intent searchIntent = shadowOf(first).getNextStartedActivityForResult().intent;
        ListadoBuscarElementoAdminActivity search = Robolectric.buildActivity(ListadoBuscarElementoAdminActivity.class, searchIntent).setup().get();
        idle();
        RankingTestSupport.laidOut(search.findViewById(R.id.rvSearchAdmin)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(first).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        type(form, R.id.tietSinopsis, "Una elfa recuerda a sus amigos");
        first.onBackPressed(); // leaves the edit unsaved: the form keeps it as a draft
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(AdminTestSupport.shown(activity) instanceof AgregarAnimeFragment);
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        AnimeFb saved = AdminTestSupport.read("Biblioteca/Elementos/Animes/Detalle/Frieren").getValue(AnimeFb.class);
        assertEquals("Una elfa recuerda a sus amigos", saved.getSinopsis());
        assertEquals(12, saved.getContadorVotos());
        assertEquals("Beto", saved.getColaborador());
    }
}
