/*
 * Covers the creator's review queue. Entries sent for review sit under
 * Biblioteca/Revision/Elementos/type/name|collaborator, and the queue is opened from the creator
 * menu. A row opens the matching add form for an anime, manga or studio, and the miSave menu item
 * publishes the entry under Biblioteca/Elementos. The tests check what the form shows, that vote
 * count and average rating survive the save, and, for a fixed account, that the approved entry
 * leaves the queue. openQueue and studio share the navigation and the seeded studio among the
 * tests.
 */
package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.Studio;

/**
 * Each test signs in as Creador app, seeds review entries, goes from the admin tab through the
 * creator menu to the queue, and reads the outcome from the screen or the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewQueueFormTest {

    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
    }

    /** An anime sent for review with no demography opens in the form from the creator's queue. */
    @Test
    public void queuedAnimeWithoutDemographyOpensInTheForm() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        AnimeFb anime = new AnimeFb();
        anime.setNombre("Frieren");
        anime.setColaborador("Ana");
        // Key Frieren|Ana joins name and collaborator; no demography is set, which the form must
        // show as the admin_sin_demografia text.
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Animes/Frieren|Ana").setValue(anime);
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button1).performClick();
        idle();
        RecyclerView rv = AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvListadoGenerico);
        RankingTestSupport.laidOut(rv);
        // The only row, at position 0, is the seeded anime; clicking it replaces the queue with
        // the add form.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        assertTrue(AdminTestSupport.shown(activity) instanceof AgregarAnimeFragment);
        View form = AdminTestSupport.shown(activity).requireView();
        assertEquals("Frieren", ((TextView) form.findViewById(R.id.tietNombre)).getText().toString());
        // The missing demography is shown as the localized placeholder string, not left empty.
        assertEquals(activity.getString(R.string.admin_sin_demografia), ((TextView) form.findViewById(R.id.tietDemografia)).getText().toString());
    }

    /** The creator menu's review queue, laid out. */
    private static RecyclerView openQueue(MainActivity activity) {
        // Same path as the first test: creator menu, then button1, then the queue laid out so its
        // rows are bound.
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button1).performClick();
        idle();
        return RankingTestSupport.laidOut(AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvListadoGenerico));
    }

    /** A change of a manga in the catalogue, sent for review with the manga's ratings, is approved from the queue: the manga keeps them. */
    @Test
    public void approvedMangaKeepsItsRatings() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        // The tests that save call AdminTestSupport.online() before seeding; the first test, which
        // only opens the form, does not.
        AdminTestSupport.online();
        MangaFb manga = new MangaFb();
        manga.setNombre("Berserk");
        manga.setUriimagenPortada("https://example.com/p.png");
        manga.setUrlimagenPortada("https://example.com/p.png");
        manga.setUriimagenHorizontal("https://example.com/h.png");
        manga.setUrlimagenHorizontal("https://example.com/h.png");
        manga.setAutor("Miura");
        manga.setGenero("Fantasía");
        manga.setFechaPublicacion(619920000000L);
        manga.setEstado(1);
        manga.setSinopsis("Guts, el espadachín negro");
        // The ratings under test: an average of 8.5 from 12 votes, which the published manga must
        // keep.
        manga.setCalificacionPromedio(8.5f);
        manga.setContadorVotos(12);
        manga.setColaborador("Ana");
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Mangas/Berserk|Ana").setValue(manga);
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        openQueue(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(AdminTestSupport.shown(activity) instanceof AgregarMangaFragment);
        // miSave on the activity menu triggers the form's save, which publishes the reviewed
        // manga.
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        // Published under Detalle/name, without the collaborator suffix used in the queue key.
        MangaFb saved = AdminTestSupport.read("Biblioteca/Elementos/Mangas/Detalle/Berserk").getValue(MangaFb.class);
        assertEquals(12, saved.getContadorVotos());
        // Delta 0 is enough because 8.5 is exact in float, so the stored value must match exactly.
        assertEquals(8.5f, saved.getCalificacionPromedio(), 0f);
    }

    /** A studio change in the queue, approved by a creator who is not one of the fixed accounts, goes into the catalogue with its ratings. */
    @Test
    public void approvedStudioIsPublishedWithItsRatings() throws Exception {
        // UID is the creator outside the fixed accounts; approvedEntryLeavesTheQueue uses
        // FIXED_UID instead.
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        AdminTestSupport.online();
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Estudios/Madhouse|Ana").setValue(studio("Madhouse"));
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        openQueue(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(AdminTestSupport.shown(activity) instanceof AgregarEstudioFragment);
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        // Studios are published directly under Estudios/name, unlike the manga's Detalle node.
        Studio saved = AdminTestSupport.read("Biblioteca/Elementos/Estudios/Madhouse").getValue(Studio.class);
        assertNotNull(saved);
        // The 4 votes and 7.5 average come from studio() and must pass through unchanged.
        assertEquals(4, saved.getContadorVotos());
        assertEquals(7.5f, saved.getCalificacionPromedio(), 0f);
    }

    /** An entry approved by a fixed account leaves the queue: back in the queue, only the other entry is listed. */
    @Test
    public void approvedEntryLeavesTheQueue() throws Exception {
        // FIXED_UID is one of the fixed accounts, whose approval must also drop the entry from the
        // queue.
        AdminTestSupport.signIn(AdminTestSupport.FIXED_UID, "Creador app");
        AdminTestSupport.online();
        AnimeFb anime = new AnimeFb();
        anime.setNombre("Frieren");
        anime.setColaborador("Ana");
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Animes/Frieren|Ana").setValue(anime);
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Estudios/Madhouse|Ana").setValue(studio("Madhouse"));
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        RecyclerView queue = openQueue(activity);
        // Both seeded entries are queued: the anime Frieren|Ana and the studio Madhouse|Ana.
        assertEquals(2, queue.getAdapter().getItemCount());
        queue.findViewHolderForAdapterPosition(1).itemView.performClick(); // the studio, listed after the animes
        idle();
        assertTrue(AdminTestSupport.shown(activity) instanceof AgregarEstudioFragment);
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
        assertTrue(AdminTestSupport.read("Biblioteca/Elementos/Estudios/Madhouse").exists());

        // Going back returns to the queue fragment, which must then list only what is still under
        // review.
        activity.onBackPressed();
        idle();
        assertTrue(AdminTestSupport.shown(activity) instanceof ListadoEnRevisionFragment);
        queue = RankingTestSupport.laidOut(AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvListadoGenerico));
        // One row remains and it is the anime, so approving the studio removed exactly its own
        // entry.
        assertEquals(1, queue.getAdapter().getItemCount());
        assertEquals("Frieren", ((TextView) queue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNombreElemento)).getText().toString());
    }

    /** A studio sent for review by Ana, with the ratings it had in the catalogue. */
    private static Studio studio(String name) {
        Studio studio = new Studio();
        studio.setNombre(name);
        // Founding year and information fill the rest of the studio form; the ratings are the
        // values the approval tests check.
        studio.setFundacion(1972);
        studio.setInformacion("Estudio de Tokio");
        studio.setCalificacionPromedio(7.5f);
        studio.setContadorVotos(4);
        studio.setColaborador("Ana");
        return studio;
    }
}
