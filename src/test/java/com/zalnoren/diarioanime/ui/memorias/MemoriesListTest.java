/*
 * Exercises the Memorias tab's list on memories written straight into Room or the cloud database.
 * A shared helper inserts seven memories with distinct types, states, studios, scores and counts,
 * then opens the tab; another reads the list as separator and name rows. Because Room and the
 * search filter answer on background threads, each read repeats layout and looper draining, up to
 * a bound, until the rows pass a check. The tests cover the score shown out of ten, search, sort
 * options, state groups with type and studio filters, the one-time update on first opening, and
 * the year arrows.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.otros_componentes.ActualizarGenerosMemoriasActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class MemoriesListTest {

    /** The Memorias tab lists the user's memories with their average shown out of ten. */
    @Test
    public void memoriesShowWithTheirAverages() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        // A minimal memory: name, type in bio, owner in label, score of 5 in score and state in
        // episodes.
        UserProfile memoria = new UserProfile();
        memoria.name = "Akira TV";
        memoria.bio = "Anime";
        memoria.label = DiaryTestSupport.UID;
        memoria.score = 4.25f;
        memoria.episodes = 2;
        // Inserted before the main screen is built, so the tab's first query finds it.
        DiaryTestSupport.reopenDatabase().memoryDao().insertMemory(memoria);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        DiaryTestSupport.idle();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // The memories come from Room on a background thread: wait (bounded) until they are bound.
        for (int i = 0; i < 100; i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            // The last child must be a memory row, not a header or separator, before its texts are
            // read.
            if (list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula) != null) {
                break;
            }
            Thread.sleep(50);
            DiaryTestSupport.idle();
        }

        TextView nombre = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula);
        TextView puntuacion = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvPuntuacionItemCuadricula);
        assertEquals("Akira TV", nombre.getText().toString());
        // Score 4.25 of 5 is shown as 8.5 of 10; the same DecimalFormat gives the expected text
        // the default locale's decimal separator.
        assertEquals(new java.text.DecimalFormat("#.#").format(8.5), puntuacion.getText().toString());
    }

    /** The search box keeps the memories whose name matches what is typed, and none for a name no memory has. */
    @Test
    public void searchKeepsTheMatchingMemories() throws Exception {
        MainActivity main = openTabWithSevenMemories();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // The search box is the action view of the options menu's search item.
        SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.miSearch).getActionView();

        // An upper-case query still finds "Berserk", and the separators keep their full counts
        // while the rows are filtered.
        search.setQuery("BERSERK", false);
        // The check waits until "Akira TV" is gone, so the filter has applied before the rows are
        // compared.
        assertEquals("[Viendo/Leyendo 2, Finalizado 3, Berserk, En cola 1, Abandonado 1]", shown(list, rows -> !rows.contains("Akira TV")).toString());
        search.setQuery("zzz", false);
        // A name no memory has leaves only the four separators.
        assertEquals("[Viendo/Leyendo 2, Finalizado 3, En cola 1, Abandonado 1]", shown(list, rows -> !rows.contains("Berserk")).toString());
    }

    /** Each option of the sort sheet says the order it applies, and orders each state's memories so. */
    @Test
    public void eachSortOptionOrdersAsItsLabelSays() throws Exception {
        MainActivity main = openTabWithSevenMemories();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // Each sort label with the order it gives the Finalizado group, e.g. likes 5, 1, 0 give
        // Mononoke, Madoka, Berserk.
        String[][] options = {
                {"De mejor a peor valorado", "Finalizado 3, Berserk, Mononoke, Madoka"},
                {"De peor a mejor valorado", "Finalizado 3, Madoka, Mononoke, Berserk"},
                {"Con más me gusta", "Finalizado 3, Mononoke, Madoka, Berserk"},
                {"Cantidad de visitas", "Finalizado 3, Madoka, Berserk, Mononoke"},
                {"Cantidad de comentarios", "Finalizado 3, Mononoke, Berserk, Madoka"}};
        // Sheet item ids in the same order as the options above.
        int[] ids = {R.id.tvMejorValorados, R.id.tvPeorValorados, R.id.tvBSDMasMeGusta, R.id.tvBSDMasVisitas, R.id.tvBSDMasComentarios};
        for (int i = 0; i < ids.length; i++) {
            // The sheet is opened again on each pass, since a pick closes it.
            Dialog sheet = openSheet(main, R.id.tvFiltroOrdenar);
            assertEquals(options[i][0], ((TextView) sheet.findViewById(ids[i])).getText().toString());
            sheet.findViewById(ids[i]).performClick();
            String order = options[i][1];
            List<String> rows = shown(list, r -> String.join(", ", r).contains(order));
            // Only the Finalizado group is compared: the rows from its separator up to the "En
            // cola 1" separator.
            assertEquals(order, String.join(", ", rows.subList(rows.indexOf("Finalizado 3"), rows.indexOf("En cola 1"))));
            // The filter button's text takes the picked option's label after "Ordenar: ".
            assertEquals("Ordenar: " + options[i][0], ((TextView) main.findViewById(R.id.tvFiltroOrdenar)).getText().toString());
        }
    }

    /** Each state's memories start with the state's label and count; the counts follow the type and studio filters. */
    @Test
    public void stateGroupsShowTheirLabelAndCount() throws Exception {
        MainActivity main = openTabWithSevenMemories();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // Groups follow state 1 to 4, and inside a group the newest published comes first, e.g.
        // Akira TV (10) before Pluto (9).
        assertEquals("[Viendo/Leyendo 2, Akira TV, Pluto, Finalizado 3, Berserk, Madoka, Mononoke, En cola 1, Kanojo, Abandonado 1, Monster]",
                shown(list, rows -> rows.contains("Viendo/Leyendo 2")).toString());

        // With the anime filter the first label becomes "Viendo", and only Akira TV, Madoka and
        // Monster remain.
        openSheet(main, R.id.tvFiltroTipoElemento).findViewById(R.id.tvFiltroAnimes).performClick();
        assertEquals("[Viendo 1, Akira TV, Finalizado 1, Madoka, Abandonado 1, Monster]", shown(list, rows -> rows.contains("Viendo 1")).toString());

        // The studio list in the sheet is laid out so its first row has a view holder to tap.
        RecyclerView studios = openSheet(main, R.id.tvFiltroEstudio).findViewById(R.id.bsdrvFlexbox);
        studios.measure(0, 0);
        studios.layout(0, 0, 1080, 1920);
        studios.findViewHolderForAdapterPosition(0).itemView.performClick(); // Ghibli, the first by name
        // The expected rows are Ghibli's two memories only, a film and a short, under Finalizado
        // and En cola.
        assertEquals("[Finalizado 1, Mononoke, En cola 1, Kanojo]", shown(list, rows -> rows.contains("Finalizado 1") && rows.contains("Kanojo")).toString());
    }

    /**
     * The tab's first opening updates the memories from the cloud, taking a memory's genre from its title in the
     * catalogue; a later change of that title leaves the diary with the one memory.
     */
    @Test
    public void firstOpeningUpdatesTheMemoriesOnce() throws Exception {
        // One public memory for the user, with score 4.5 and state 2, inserted before the
        // CreditosMemorias key in the seeded database.
        String memories = "\"Publicas\":{"
                + "\"" + DiaryTestSupport.UID + "|Akira TV|Anime\":{\"uidusuario\":\"" + DiaryTestSupport.UID + "\",\"nombreElemento\":\"Akira TV\","
                + "\"tipoElemento\":\"Anime\",\"calificacionPromedio\":4.5,\"estado\":2,\"visibilidad\":\"Publico\"}},";
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20).replace("\"CreditosMemorias\"", memories + "\"CreditosMemorias\""));
        // Drains the intents sign-in started, so only the tab's first-use screens are read below.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        // The tab opens its first-use screens (onboarding, then the update); wait (bounded) for the update.
        Intent started = null;
        // Up to 100 passes of 50 ms, about 5 s, waiting for the genre update screen to be started.
        for (int i = 0; i < 100 && started == null; i++) {
            DiaryTestSupport.idle();
            // Every started intent is drained on each pass, and the update activity's is kept from
            // among them.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (ActualizarGenerosMemoriasActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started = next;
                }
            }
            if (started == null) {
                Thread.sleep(50);
            }
        }
        Activity update = Robolectric.buildActivity(ActualizarGenerosMemoriasActivity.class, started).setup().get();
        DiaryTestSupport.idle();
        // The update screen shows its finished label, and Room now holds the one memory taken from
        // the cloud.
        assertEquals(update.getString(R.string.actualizacion_generos_finalizada), ((TextView) update.findViewById(R.id.tvLabelFinalizacion)).getText().toString());
        assertEquals(1, DiaryTestSupport.reopenDatabase().memoryDao().findByUser(DiaryTestSupport.UID).size());
        update.findViewById(R.id.btnAceptar).performClick();

        // Changes the title's catalogue score while the diary is open.
        FirebaseDatabase.getInstance().getReference("Biblioteca/Elementos/Animes/Detalle/Akira TV/calificacionPromedio").setValue(4.0);
        DiaryTestSupport.idle();

        // The change must not add a second copy of the memory.
        assertEquals(1, DiaryTestSupport.reopenDatabase().memoryDao().findByUser(DiaryTestSupport.UID).size());
    }

    /** Seven memories of different types, states, studios and years, and the Memorias tab opened on them. */
    private static MainActivity openTabWithSevenMemories() throws Exception {
        // Signs in with the catalogue, then writes the seven rows straight into Room before the
        // tab opens.
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        AppBaseDatos db = DiaryTestSupport.reopenDatabase();
        // name, type, state, studio, score (of 5), likes, visits, comments, year aired
        Object[][] memories = {
                {"Akira TV", "Anime", 1, "TMS", 4.5f, 3, 30, 0, 1988},
                {"Pluto", "Manga", 1, null, 1f, 0, 0, 2, 2003},
                {"Berserk", "Manga", 2, null, 5f, 0, 10, 3, 1989},
                {"Madoka", "Anime", 2, "Shaft", 3f, 1, 50, 1, 2011},
                {"Mononoke", "Película", 2, "Ghibli", 4f, 5, 0, 6, 1997},
                {"Kanojo", "Corto", 3, "Ghibli", 2f, 2, 20, 3, 2002},
                {"Monster", "Anime", 4, "Madhouse", 3.5f, 4, 40, 5, 2004}};
        for (int i = 0; i < memories.length; i++) {
            Object[] m = memories[i];
            UserProfile memoria = new UserProfile();
            memoria.watchedSeconds = 10 - i; // published in this order, the newest first
            memoria.name = (String) m[0];
            memoria.bio = (String) m[1];
            // The state number, 1 to 4, is stored in episodes.
            memoria.episodes = (Integer) m[2];
            memoria.studio = (String) m[3];
            memoria.score = (Float) m[4];
            // Likes go in season, visits in rating and comments in releaseYear.
            memoria.season = (Integer) m[5];
            memoria.rating = (Integer) m[6];
            memoria.releaseYear = (Integer) m[7];
            // Years since 1970 × 31,557,600,000 ms (365.25 days), done in long arithmetic, e.g.
            // 1988 gives 18 × 31,557,600,000 = 568,036,800,000.
            memoria.timestamp = ((Integer) m[8] - 1970) * 31557600000L;
            memoria.label = DiaryTestSupport.UID;
            db.memoryDao().insertMemory(memoria);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        DiaryTestSupport.idle();
        // Waits until Monster, the last row, is bound, so every test starts with the whole list
        // shown.
        shown(main.findViewById(R.id.rvMisOpiniones), rows -> rows.contains("Monster"));
        return main;
    }

    /**
     * Taps a filter button and returns the latest dialog, which is the sheet it opened.
     */
    private static Dialog openSheet(MainActivity main, int filter) {
        main.findViewById(filter).performClick();
        DiaryTestSupport.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The list's rows after the header, a separator as "label count" and a memory as its name, once they
     * pass the check: Room and the search filter answer on background threads, so this waits (bounded).
     */
    private static List<String> shown(RecyclerView list, Predicate<List<String>> ready) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // Runs at least once while rows is empty and stops when the check passes or after 100
        // passes, about 5 s; the last rows read are returned either way, so the assertion then
        // shows what was on screen.
        for (int i = 0; i < 100 && (rows.isEmpty() || !ready.test(rows)); i++) {
            Thread.sleep(50);
            DiaryTestSupport.idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            rows.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView nombre = row.findViewById(R.id.tvNombreItemCuadricula);
                TextView estado = row.findViewById(R.id.tvEstadoSeparador);
                if (nombre != null) {
                    rows.add(nombre.getText().toString());
                } else if (estado != null) {
                    rows.add(estado.getText() + " " + ((TextView) row.findViewById(R.id.tvCantidad)).getText());
                }
            }
        }
        return rows;
    }

    /** The year filter's sheet (more filters, start year): the user clears the year and taps an arrow: it steps from the current year. */
    @Test
    public void clearedYearStepsFromTheCurrentYear() throws Exception {
        MainActivity main = openTabWithSevenMemories();
        // Opens the more-filters sheet, then the start-year row, which opens its own sheet.
        openSheet(main, R.id.tvFiltroMasFiltros).findViewById(R.id.tvAnyoInicio).performClick();
        DiaryTestSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText year = sheet.findViewById(R.id.etAnyoRanking);
        year.setText("");
        // With the field empty, the back arrow gives the current year minus one.
        sheet.findViewById(R.id.ivAnyoAnterior).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), year.getText().toString());
        year.setText("");
        // Cleared again, the forward arrow gives the current year plus one.
        sheet.findViewById(R.id.ivAnyoSiguiente).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), year.getText().toString());
    }
}
