/*
 * Checks the Registro tab's totals against memories written straight into Room before the screen
 * opens. Each test signs Ana in, inserts rows built by memory, then opens the tab with openTab, so
 * the fragment reads those rows on its first load. It then compares the finished counts, the
 * stacked genre bars, the calendar's day list and the recent-genres count sheet. Each row carries
 * its owner uid, which is how the second test gives one row to Beto.
 */
package com.zalnoren.diarioanime.ui.registro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.memories.UserProfile;

/**
 * Registro with three memories of Ana's own (two anime finished today, a manga finished earlier):
 * the finished counts by type, the genre chart's anime and manga bars, and a tap on today in the
 * calendar opening the list of today's memories. The phone speaks Spanish, so the genres show as stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class RegistroCountsTest {

    /**
     * Closes the Room singleton after each test so the rows inserted here don't reach the next
     * test.
     */
    @After
    public void clear() {
        RankingTestSupport.clear();
    }

    /**
     * Builds a memory row where label holds the owner uid, bio the type, tags the comma-separated
     * genres and updatedAt the finish time; episodes is fixed at 2.
     */
    private static UserProfile memory(String name, String type, String genres, long finished) {
        UserProfile memory = new UserProfile();
        memory.label = RankingTestSupport.UID;
        memory.name = name;
        memory.bio = type;
        memory.tags = genres;
        memory.episodes = 2;
        memory.updatedAt = finished;
        return memory;
    }

    @Test
    public void countsOwnMemoriesByTypeAndGenreAndListsTheDay() throws Exception {
        RankingTestSupport.signIn();
        Calendar today = Calendar.getInstance();
        // today is cut to midnight, so the anime finished at +1 h and +2 h both fall on today
        // whatever time the test runs, while the manga's −40 days lies well before it.
        for (int field : new int[] {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) today.set(field, 0);
        AppBaseDatos database = AppBaseDatos.getInstance(RuntimeEnvironment.getApplication());
        database.memoryDao().insertMemory(memory("Mushishi", "Anime", "Aventura, Misterio", today.getTimeInMillis() + 3600000L));
        database.memoryDao().insertMemory(memory("Frieren", "Anime", "Aventura, Fantasía", today.getTimeInMillis() + 7200000L));
        database.memoryDao().insertMemory(memory("Pluto", "Manga", "Misterio", today.getTimeInMillis() - 40L * 86400000L));

        // The memories are inserted before the tab opens, so its first load already counts them.
        MainActivity main = RankingTestSupport.openTab(R.id.registro_dest);
        RankingTestSupport.idle();
        android.view.View screen = RankingTestSupport.shown(main).requireView();
        // Two anime rows and one manga row give 2 and 1; Pluto counts even though it was finished
        // 40 days ago.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tvCantAnimesVistos)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvCantMangasVistos)).getText().toString());

        BarChart genres = screen.findViewById(R.id.miBarchart);
        // Bars are stacked: y value 0 is the anime part and 2 the manga part, and the x axis
        // formatter turns each bar's x into its genre label.
        IBarDataSet bars = genres.getData().getDataSets().get(0);
        Map<String, String> shown = new TreeMap<>();
        for (int i = 0; i < bars.getEntryCount(); i++) {
            BarEntry bar = bars.getEntryForIndex(i);
            shown.put(genres.getXAxis().getValueFormatter().getFormattedValue(bar.getX()), (int) bar.getYVals()[0] + " anime, " + (int) bar.getYVals()[2] + " manga");
        }
        // Aventura gets Mushishi and Frieren, both anime, giving 2 and 0; Misterio gets the
        // Mushishi anime and the Pluto manga, giving 1 and 1.
        assertEquals("2 anime, 0 manga", shown.get("Aventura"));
        assertEquals("1 anime, 1 manga", shown.get("Misterio"));

        CalendarView calendar = screen.findViewById(R.id.calendarView);
        // Child 2 of the calendar view is taken as its grid of week rows, and every cell whose
        // text is today's day number is clicked.
        ViewGroup grid = (ViewGroup) calendar.getChildAt(2);
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int column = 0; column < week.getChildCount(); column++) {
                if (day.contentEquals(((TextView) week.getChildAt(column)).getText())) week.getChildAt(column).performClick();
            }
        }
        // The click starts ListadoEventosCalendarioActivity, which is built here from the recorded
        // intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        ListadoEventosCalendarioActivity list = Robolectric.buildActivity(ListadoEventosCalendarioActivity.class, started).setup().get();
        RecyclerView rows = RankingTestSupport.laidOut(list.findViewById(R.id.rvEventosCalendario));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvNombreEvento)).getText().toString());
        }
        // Sorted because the list's row order isn't part of the check; Pluto, finished 40 days
        // ago, must be absent.
        names.sort(String::compareTo);
        assertEquals(List.of("Frieren", "Mushishi"), names);
    }

    /** The phone still keeps a finished anime of Beto's, who used it before Ana: her "Vistos" count shows only her own. */
    @Test
    public void countsOnlyTheSignedInUsersMemories() throws Exception {
        RankingTestSupport.signIn();
        AppBaseDatos database = AppBaseDatos.getInstance(RuntimeEnvironment.getApplication());
        database.memoryDao().insertMemory(memory("Mushishi", "Anime", "Misterio", System.currentTimeMillis()));
        UserProfile betos = memory("Monster", "Anime", "Misterio", System.currentTimeMillis());
        betos.label = RankingTestSupport.OTHER;
        // Beto's row differs from Ana's only in its owner uid, so the count of 1 rests on that
        // uid.
        database.memoryDao().insertMemory(betos);
        android.view.View screen = RankingTestSupport.shown(RankingTestSupport.openTab(R.id.registro_dest)).requireView();
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvCantAnimesVistos)).getText().toString());
    }

    /** Ana clears the recent-genres count in its sheet and taps an arrow: the count steps from zero, and accepting 1 applies 1. */
    @Test
    public void clearedRecentCountStepsUpFromZero() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.registro_dest);
        RankingTestSupport.idle();
        android.view.View screen = RankingTestSupport.shown(main).requireView();
        screen.findViewById(R.id.ivCantMemGenerosRecientes).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet reuses the year picker's ids: etAnyoRanking holds the count and the arrows
        // step it.
        EditText count = sheet.findViewById(R.id.etAnyoRanking);
        count.setText("");
        sheet.findViewById(R.id.ivAnyoAnterior).performClick();
        // An empty field steps from 0 here, so the back arrow gives -1, unlike the ranking's year
        // sheet, which steps from the current year.
        assertEquals("-1", count.getText().toString());
        count.setText("");
        sheet.findViewById(R.id.ivAnyoSiguiente).performClick();
        assertEquals("1", count.getText().toString());
        // Accepting 1 must set the label to the plural resource's text for quantity 1.
        sheet.findViewById(R.id.ivAceptar).performClick();
        RankingTestSupport.idle();
        assertEquals(main.getResources().getQuantityString(R.plurals.cant_mem_recientes, 1, 1),
                ((TextView) screen.findViewById(R.id.tvCantMemRecientesGeneros)).getText().toString());
    }
}
