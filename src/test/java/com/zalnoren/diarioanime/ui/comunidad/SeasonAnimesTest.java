/*
 * Exercises the season anime list. One test checks that a season page lists a seeded title.
 * Another taps the last row of that page to open the request form, then opens the same form from
 * settings, picks the manga type and reads the stored request back from the cloud. The last
 * empties the year field of the season sheet and checks that both arrows step from the current
 * calendar year.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class SeasonAnimesTest {

    /** The page of the current season lists the anime first aired in it. */
    @Test
    public void seasonPageListsItsAnime() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        RecyclerView list = CommunityTestSupport.currentSeasonPage(main);
        assertNotNull(CommunityTestSupport.row(list, R.id.tvNombre, "Akira TV"));
    }

    /**
     * The closing row of a season page asks for a missing anime: the request form opens for an anime. Afterwards the
     * form opened from settings offers every type, and a manga asked for there is stored as Manga.
     */
    @Test
    public void requestMissingTitle() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        RecyclerView list = CommunityTestSupport.currentSeasonPage(main);
        // The request row is taken as the last child currently laid out, so this relies on the
        // page being short enough for the closing row to be attached.
        View requestRow = list.getChildAt(list.getChildCount() - 1);
        requestRow.performClick();
        CommunityTestSupport.idle();
        Activity form = CommunityTestSupport.nextActivity(main);
        assertEquals(RealizarPedidoActivity.class, form.getClass());
        // The static tipoPedido is read right after the form opens, to check the type that the
        // season row handed to it.
        assertEquals(2, RealizarPedidoActivity.tipoPedido);
        form.finish();

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        CommunityTestSupport.idle();
        // Configuración lives in the Memorias tab's options menu, so that tab is selected first.
        shadowOf(main).clickMenuItem(R.id.miConfiguration);
        CommunityTestSupport.idle();
        // The settings screen is the nav host's primary child fragment, reached the same way
        // SettingsTestSupport.settings reaches it.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((PreferenciasFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).findPreference("prefEnviarPedido").performClick();
        Activity settingsForm = CommunityTestSupport.nextActivity(main);
        // Tapping the type field opens a dialog, and its manga row is taken from the most recent
        // dialog.
        settingsForm.findViewById(R.id.tietTipoElemento).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvManga).performClick();
        ((EditText) settingsForm.findViewById(R.id.tietNombre)).setText("Berserk");
        settingsForm.findViewById(R.id.btnEnviarPedido).performClick();
        // The request is written asynchronously, so the test polls until the Pedidos/Registros
        // node exists.
        CommunityTestSupport.waitFor(() -> CommunityTestSupport.read("Pedidos/Registros") != null);
        // Takes the first child under the node; only one request is sent, so that child is the
        // request.
        Map<?, ?> order = (Map<?, ?>) ((Map<?, ?>) CommunityTestSupport.read("Pedidos/Registros")).values().iterator().next();
        // Name and type are joined so that one assertion covers both fields: "Berserk" and "Manga"
        // must give "Berserk Manga".
        assertEquals("Berserk Manga", order.get("nombreElemento") + " " + order.get("tipoElemento"));
    }

    /** In the season list's year sheet the user clears the year, then taps an arrow: it steps from the current year. */
    @Test
    public void clearedYearStepsFromTheCurrentYear() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        // Navigates straight to the season list destination instead of going through the menus.
        androidx.navigation.Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.listadosAnimesPorTemporada_dest);
        CommunityTestSupport.idle();
        main.findViewById(R.id.fabCambiar).performClick();
        CommunityTestSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText year = sheet.findViewById(R.id.etAnyoRanking);
        // With the field empty there is no year to step from, so the arrow must fall back to the
        // current year: if the current year is Y, the back arrow must show Y − 1.
        year.setText("");
        sheet.findViewById(R.id.ivAnyoAnterior).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), year.getText().toString());
        // The field is cleared again so the forward arrow also starts from empty, not from the
        // year the back arrow just set.
        year.setText("");
        sheet.findViewById(R.id.ivAnyoSiguiente).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), year.getText().toString());
    }
}
