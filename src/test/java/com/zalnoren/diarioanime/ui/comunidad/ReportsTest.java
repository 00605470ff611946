/*
 * Covers the two report flows: an image report reached from a memory's popup menu through a list
 * of reasons, and a user report reached from a profile. Each test fills in the report text, taps
 * send, runs the main looper and then reads the cloud node for that kind of report. It expects
 * exactly one entry there, so a duplicate write or a wrong path fails.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.reportes.OpcionesReportesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /** The image of Beto's memory (its "more" icon's popup, from the feed) is reported with the first reason and a description. */
    @Test
    public void reportImage() throws Exception {
        Activity memory = CommunityTestSupport.betoMemoryFromFeed(CommunityTestSupport.signIn());
        memory.findViewById(R.id.ivMas).performClick();
        // ShadowPopupMenu returns the last popup shown, which is the one the "more" icon just
        // opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Invokes the menu item through the menu itself instead of tapping a rendered row.
        popup.getMenu().performIdentifierAction(R.id.miReportarImagen, 0);
        Activity options = CommunityTestSupport.nextActivity(memory);
        assertTrue(options instanceof OpcionesReportesActivity);
        ListView reasons = options.findViewById(R.id.lvReportes);
        // Position 0 picks the first reason; the view passed along is the list's first laid-out
        // child.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        CommunityTestSupport.idle();
        // The reason click starts the report form, so the form is taken from what the options
        // screen started.
        Activity report = CommunityTestSupport.nextActivity(options);
        ((EditText) report.findViewById(R.id.etReporte)).setText("Imagen ajena");
        report.findViewById(R.id.btnEnviar).performClick();
        CommunityTestSupport.idle();

        Map<?, ?> reports = (Map<?, ?>) CommunityTestSupport.read("Usuarios/Reportes/Imagenes");
        assertEquals(1, reports.size());
    }

    /** Beto is reported from his profile with a description. */
    @Test
    public void reportUser() throws Exception {
        CommunityTestSupport.signIn();
        // The static field is set before the activity is built, so it is already in place when the
        // profile screen is created without going through the feed.
        DetallePerfilPublicoUsuarioActivity.perfilUid = CommunityTestSupport.OTHER;
        Activity profile = Robolectric.buildActivity(DetallePerfilPublicoUsuarioActivity.class).setup().get();
        CommunityTestSupport.idle();
        profile.findViewById(R.id.clReportarUsuario).performClick();
        CommunityTestSupport.idle();
        Activity report = CommunityTestSupport.nextActivity(profile);
        ((EditText) report.findViewById(R.id.etReporte)).setText("Mensajes ofensivos");
        report.findViewById(R.id.btnEnviar).performClick();
        CommunityTestSupport.idle();

        // User reports are stored under a different node from image reports, so each test reads
        // only its own kind.
        Map<?, ?> reports = (Map<?, ?>) CommunityTestSupport.read("Usuarios/Reportes/Usuarios");
        assertEquals(1, reports.size());
    }
}
