/*
 * Drives the anime-free manga form as an admin, not as a creator account, so the save lands in the
 * review queue. It fills each text field and answers the gallery chooser for both image views
 * through AdminTestSupport.pickImage, then saves through the options menu. Afterwards it reads the
 * queued node and checks the author and that neither stored image is still a content: URI. The
 * @After hook wipes what the run seeded and saved.
 */
package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.MangaFb;

/** An admin adds a manga with its cover and horizontal image from the admin tab: it waits in the review queue. */
@RunWith(RobolectricTestRunner.class)
public class AgregarMangaTest {

    @After
    public void clearSeeds() {
        // Without this, the Berserk node saved here would still exist when a later test reads
        // Biblioteca.
        AdminTestSupport.clearSeeds();
    }

    @Test
    public void mangaWithBothImagesStandsUnderReview() throws Exception {
        // The plain admin UID, unlike the fixed account, goes through review, which is why the
        // read below looks under Biblioteca/Revision.
        AdminTestSupport.signIn(AdminTestSupport.UID, "Administrador");
        AdminTestSupport.online();
        MainActivity activity = AdminTestSupport.openAdminTab();
        AgregarMangaFragment form = (AgregarMangaFragment) AdminTestSupport.openAddForm(activity, R.id.tvAgregarManga);

        ((TextView) form.findCachedView(R.id.tietNombre)).setText("Berserk");
        ((TextView) form.findCachedView(R.id.tietAutor)).setText("Miura");
        ((TextView) form.findCachedView(R.id.tietGenero)).setText("Fantasía");
        ((TextView) form.findCachedView(R.id.tietFechaPublicacion)).setText("25/08/1989");
        ((TextView) form.findCachedView(R.id.tietEstado)).setText(form.getString(R.string.estadoEmisionMangaPublicacion));
        ((TextView) form.findCachedView(R.id.tietSinopsis)).setText("Guts, el espadachín negro");
        ((TextView) form.findCachedView(R.id.tietURLImagenVertical)).setText("https://example.com/v.png");
        ((TextView) form.findCachedView(R.id.tietURLImagenHorizontal)).setText("https://example.com/h.png");
        // Each call taps the image view and answers the chooser it opens with a gallery image
        // named after the slot.
        AdminTestSupport.pickImage(activity, form.findCachedView(R.id.ivPortada), "portada");
        AdminTestSupport.pickImage(activity, form.findCachedView(R.id.ivImagenHorizontal), "horizontal");
        // The save only runs once every field and both images are set; idle() lets its queued work
        // finish before the database is read.
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();

        // The queue key joins the name and "Ana" with a bar, so the manga is read back as
        // "Berserk|Ana".
        MangaFb manga = AdminTestSupport.read("Biblioteca/Revision/Elementos/Mangas/Berserk|Ana").getValue(MangaFb.class);
        assertEquals("Miura", manga.getAutor());
        // A content: prefix would mean the picked image's URI was stored as-is instead of the
        // stored copy.
        assertTrue(!manga.getUriimagenPortada().startsWith("content:") && !manga.getUriimagenHorizontal().startsWith("content:"));
    }
}
