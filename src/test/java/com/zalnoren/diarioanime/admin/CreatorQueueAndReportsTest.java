/*
 * Checks the creator menu's screens by seeding database nodes directly, opening the admin tab as a
 * "Creador app" user, tapping miCreador and then one of its numbered buttons, and asserting on
 * both the shown list and the database. The buttons map to screens as follows: button1 the review
 * queue, button2 user reports, button3 image reports, button4 the admins' history, button5
 * purchases and button6 advertisements. Between screens, onBackPressed returns to the creator
 * menu. The laidOut helper forces layout so rows can be fetched by position, and waiting seeds
 * queue entries; seeds are cleared after each test.
 */
package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ServerValue;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.AdminHistoryRecord;
import app.model2.AdvertisementRecord;
import app.model2.AnimeFb;
import app.model2.ImageReport;
import app.model2.MemoryItem;
import app.model2.PurchaseHistoryRecord;
import app.model2.UserReport;

/**
 * The creator menu (a "Creador app" user): the review queue lists what is waiting under
 * Biblioteca/Revision/Elementos, a swipe deletes one entry; the user reports list shows the reports, and
 * the image reports list shows a single report; the purchase history lists the purchases stored under
 * Compras/Historial and a row opens its buyer.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatorQueueAndReportsTest {

    @After
    public void clearSeeds() {
        // Each test counts children of shared nodes, so seeds left by one test would break the
        // counts of the next.
        AdminTestSupport.clearSeeds();
    }

    /**
     * Lays the list out before returning it; without this, findViewHolderForAdapterPosition has no
     * rows to return.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        RankingTestSupport.laidOut(rv);
        return rv;
    }

    /**
     * Seeds a queue entry keyed name|Ana under Animes, so "Frieren" is stored at
     * Animes/Frieren|Ana.
     */
    private static void waiting(String name) {
        AnimeFb anime = new AnimeFb();
        anime.setNombre(name);
        anime.setColaborador("Ana");
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Animes/" + name + "|Ana").setValue(anime);
    }

    @Test
    public void listsTheQueueAndTheReportsAndDeletesAnEntry() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        waiting("Frieren");
        waiting("Dandadan");
        UserReport report = new UserReport();
        report.setUIDUsuarioReportado("u3");
        report.setNombreUsuarioReportado("Carla");
        report.setDescripcion("Spam");
        report.setFechaReporte(1700000000000L);
        AdminTestSupport.db().child("Usuarios/Reportes/Usuarios/u3|1700000000000").setValue(report);
        // Lets the seeded writes settle before the activity's listeners read them.
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button1).performClick();
        idle();
        ListadoEnRevisionFragment queue = (ListadoEnRevisionFragment) AdminTestSupport.shown(activity);
        RecyclerView rv = laidOut(queue.requireView(), R.id.rvListadoGenerico);
        // One row per seeded queue entry, so two.
        assertEquals(2, rv.getAdapter().getItemCount());

        // Swiping row 0 deletes its entry: both the node's children and the adapter drop from 2 to
        // 1.
        AdminTestSupport.swipe(rv, 0, false);
        assertEquals(1, AdminTestSupport.read("Biblioteca/Revision/Elementos/Animes").getChildrenCount());
        assertEquals(1, rv.getAdapter().getItemCount());

        activity.onBackPressed();
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button2).performClick();
        idle();
        RecyclerView reports = laidOut(AdminTestSupport.shown(activity).requireView(), R.id.rvListadoGenerico);
        assertEquals(1, reports.getAdapter().getItemCount());
        // Only opening the reports list leaves the report node in place.
        assertTrue(AdminTestSupport.read("Usuarios/Reportes/Usuarios/u3|1700000000000").exists());
        // Deleting from the queue must not publish anything into the catalogue.
        assertFalse(AdminTestSupport.read("Biblioteca/Elementos").exists());
    }

    @Test
    public void imageReportsListShowsASingleReport() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        ImageReport report = new ImageReport();
        report.setNombreElemento("Frieren");
        report.setTipoElemento("Anime");
        report.setUIDUsuarioReportado("u3");
        report.setNombreUsuarioReportado("Carla");
        report.setUIDUsuarioReporte("u2");
        report.setDescripcion("Imagen ajena");
        report.setFechaReporte(1700000000000L);
        AdminTestSupport.db().child("Usuarios/Reportes/Imagenes/u2|1700000000000").setValue(report);
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        // button3 opens the image reports list, which must show the one seeded report.
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button3).performClick();
        idle();
        RecyclerView reports = laidOut(AdminTestSupport.shown(activity).requireView(), R.id.rvListadoGenerico);
        assertEquals(1, reports.getAdapter().getItemCount());
        View row = reports.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the reported user's name and the report's description.
        assertEquals("Carla", ((TextView) row.findViewById(R.id.tvNombreReportado)).getText().toString());
        assertEquals("Imagen ajena", ((TextView) row.findViewById(R.id.tvDescripcionReporte)).getText().toString());
    }

    /**
     * A left swipe marks a report as under review: on a user report and on an image report that are
     * already under review it changes nothing, and each row is drawn again in its list.
     */
    @Test
    public void swipingAReportToTheStateItHasKeepsItListed() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        UserReport report = new UserReport();
        report.setUIDUsuarioReportado("u3");
        report.setNombreUsuarioReportado("Carla");
        report.setUIDUsuarioReporte("u2");
        report.setDescripcion("Spam");
        report.setFechaReporte(1700000000000L);
        // Both reports already have the state a left swipe sets, so the swipe should leave the
        // data as it was.
        report.setEstado("Revisando");
        AdminTestSupport.db().child("Usuarios/Reportes/Usuarios/u2|1700000000000").setValue(report);
        ImageReport image = new ImageReport();
        image.setNombreElemento("Frieren");
        image.setTipoElemento("Anime");
        image.setUIDUsuarioReportado("u3");
        image.setUIDUsuarioReporte("u2");
        image.setDescripcion("Portada equivocada");
        image.setFechaReporte(1700000000000L);
        image.setEstado("Revisando");
        AdminTestSupport.db().child("Usuarios/Reportes/Imagenes/u2|1700000000000").setValue(image);
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        // The same steps run on the user reports and the image reports screens, returning to the
        // creator menu after each.
        for (int button : new int[] {R.id.button2, R.id.button3}) { // user reports, image reports
            AdminTestSupport.shown(activity).requireView().findViewById(button).performClick();
            idle();
            RecyclerView list = laidOut(AdminTestSupport.shown(activity).requireView(), R.id.rvListadoGenerico);
            // false makes this the left swipe described above, on the only row.
            AdminTestSupport.swipe(list, 0, false);
            RankingTestSupport.laidOut(list);
            // The swipe helper places a swiped row while the list draws: drawn again, the row is back in place.
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), 400, Bitmap.Config.ARGB_8888)));
            String which = button == R.id.button2 ? "user report" : "image report";
            assertEquals(which, 1, list.getAdapter().getItemCount());
            // A translationX of 0 means the row is drawn back in place rather than left shifted by
            // the swipe.
            assertEquals(which, 0f, list.findViewHolderForAdapterPosition(0).itemView.getTranslationX(), 0f);
            activity.onBackPressed();
            idle();
        }
        // The state is unchanged on both reports after the swipe.
        assertEquals("Revisando", AdminTestSupport.read("Usuarios/Reportes/Usuarios/u2|1700000000000").getValue(UserReport.class).getEstado());
        assertEquals("Revisando", AdminTestSupport.read("Usuarios/Reportes/Imagenes/u2|1700000000000").getValue(ImageReport.class).getEstado());
    }

    /** A purchase stored as CreditsPurchaseSuccess writes it: the server puts its time in fechaServidor. */
    private static void bought(String uid, String name, long fecha) {
        // The buyer's name is also stored under Usuarios/Datos, apart from the purchase record.
        AdminTestSupport.db().child("Usuarios/Datos/" + uid + "/nombreUsuario").setValue(name);
        // The key joins uid and date, e.g. u2|1700000000000. ServerValue.TIMESTAMP is a
        // placeholder that the database replaces with its own time.
        AdminTestSupport.db().child("Compras/Historial/" + uid + "|" + fecha).setValue(new PurchaseHistoryRecord(uid, name, "", "Compra de créditos", fecha, ServerValue.TIMESTAMP));
    }

    @Test
    public void purchaseHistoryListsStoredPurchasesAndOpensTheBuyer() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        bought("u2", "Beto", 1700000000000L);
        bought("u3", "Carla", 1700000100000L);
        idle();
        // Proves the placeholder was resolved to a number before the list reads it.
        assertTrue(AdminTestSupport.read("Compras/Historial/u2|1700000000000/fechaServidor").getValue() instanceof Long);

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        // button5 opens the purchase history.
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button5).performClick();
        idle();
        RecyclerView history = laidOut(AdminTestSupport.shown(activity).requireView(), R.id.rvHistorialCompras);
        // One row per stored purchase, so two.
        assertEquals(2, history.getAdapter().getItemCount());

        View row = history.findViewHolderForAdapterPosition(0).itemView;
        String buyer = ((TextView) row.findViewById(R.id.tvNombreUsuario)).getText().toString();
        row.performClick();
        idle();
        DetallePerfilPublicoUsuarioActivity profile = AdminTestSupport.started(activity, DetallePerfilPublicoUsuarioActivity.class);
        // The profile opened from the row is titled with the buyer name that row showed, so the
        // tap opens the right buyer.
        assertEquals(buyer, ((TextView) profile.findViewById(R.id.titleToolbarText)).getText().toString());
    }

    /** An advertisement whose name has a period is published to the community feed and recorded in its history. */
    @Test
    public void publishesAnAdvertisementWithAPeriodInItsName() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        AdminTestSupport.online();
        AdvertisementRecord ad = new AdvertisementRecord();
        // Database keys cannot hold a period, so publishing this name must not use it as a key.
        // The seeded node itself is keyed drstone.
        ad.setNombre("Dr. Stone");
        ad.setUriImagen("https://example.com/drstone.png");
        ad.setUrlWeb("https://example.com/drstone");
        ad.setDescripcion("Nueva temporada");
        ad.setTipoElemento("Publicidad");
        AdminTestSupport.db().child("Publicidad/Elementos/drstone").setValue(ad);
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button6).performClick();
        idle();
        RecyclerView ads = laidOut(AdminTestSupport.shown(activity).requireView(), R.id.rvPublicidad);
        assertEquals(1, ads.getAdapter().getItemCount());

        // ibtnAgregar publishes the advertisement row.
        ads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtnAgregar).performClick();
        idle();

        DataSnapshot feed = AdminTestSupport.read("Opiniones/Opiniones/Publicas");
        // Exactly one public feed entry, carrying the name with its period intact.
        assertEquals(1, feed.getChildrenCount());
        assertEquals("Dr. Stone", feed.getChildren().iterator().next().getValue(MemoryItem.class).getNombreElemento());
        // The publish also writes one entry to the advertisement history.
        assertEquals(1, AdminTestSupport.read("Publicidad/Historial").getChildrenCount());
    }

    /** The admins' history, scrolled to its end: each entry with images shows them, though the first three have none. */
    @Test
    public void adminHistoryShowsTheImagesOfEachEntryWhenScrolled() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        AdminTestSupport.online();
        // Twenty entries; the first three (i below 3) are left with no image URIs.
        for (int i = 0; i < 20; i++) {
            AdminHistoryRecord entry = new AdminHistoryRecord();
            entry.setColaborador("Ana");
            entry.setNombreElemento("Anime " + i);
            // Adding i keeps each date, and so each key, distinct, e.g. Ana|1700000000003.
            entry.setFecha(1700000000000L + i);
            if (i >= 3) {
                entry.setUriImagenVertical("https://example.com/v" + i + ".png");
                entry.setUriImagenHorizontal("https://example.com/h" + i + ".png");
            }
            // Keyed collaborator|date under Biblioteca/Historial, the node the history list shows.
            AdminTestSupport.db().child("Biblioteca/Historial/Ana|" + (1700000000000L + i)).setValue(entry);
        }
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button4).performClick();
        idle();
        RecyclerView history = AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvListadoGenerico);
        assertEquals(20, history.getAdapter().getItemCount());
        // Forty steps of a third of the list's height scroll well past twenty rows. The visible
        // rows are checked after every step.
        for (int step = 0; step < 40; step++) {
            history.scrollBy(0, history.getHeight() / 3);
            for (int i = 0; i < history.getChildCount(); i++) {
                View row = history.getChildAt(i);
                // Rows at position 3 or later must show both images, even when a row is reused
                // after showing one of the first three entries.
                if (history.getChildAdapterPosition(row) >= 3) {
                    assertEquals(View.VISIBLE, row.findViewById(R.id.ivImagenVertical).getVisibility());
                    assertEquals(View.VISIBLE, row.findViewById(R.id.ivImagenHorizontal).getVisibility());
                }
            }
        }
        // The last child being at position 19 proves the scroll reached the end of the list.
        assertEquals(19, history.getChildAdapterPosition(history.getChildAt(history.getChildCount() - 1)));
    }
}
