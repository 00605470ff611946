/*
 * Exercises the personal ranking screen in list mode 2. One test stores two anime memories
 * straight through the DAO. It then fills ranking slots 0 and 1 by tapping each slot, building the
 * search screen that the tap starts for a result, tapping a row and handing that result back.
 * Finally it reads positions 1 and 2 from the feed table. The other test opens the year sheet,
 * clears its year field and checks that each arrow steps one year from the current calendar year.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.memories.FeedDao;
import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class PersonalRankingTest {

    /**
     * The catalogue seed has two anime entries, keyed by the same names that the memories inserted
     * below use.
     */
    private static final String SEED = "{\"Biblioteca\":{\"Elementos\":{\"Animes\":{\"Detalle\":{"
            + "\"Akira TV\":{\"nombre\":\"Akira TV\",\"uriimagenVertical\":\"v\",\"uriimagenHorizontal\":\"h\"},"
            + "\"Mushishi\":{\"nombre\":\"Mushishi\",\"uriimagenVertical\":\"v\",\"uriimagenHorizontal\":\"h\"}}}}}}";

    /** Mi ranking: two empty slots filled with two remembered anime, first and second. */
    @Test
    public void twoTitlesTakeTheFirstSlots() throws Exception {
        DiaryTestSupport.signIn(SEED);
        // Each row gets the title in name, the type "Anime" in bio and the user id in label, and
        // it is written through a freshly reopened database.
        for (String nombre : new String[]{"Akira TV", "Mushishi"}) {
            UserProfile memoria = new UserProfile();
            memoria.name = nombre;
            memoria.bio = "Anime";
            memoria.label = DiaryTestSupport.UID;
            DiaryTestSupport.reopenDatabase().memoryDao().insertMemory(memoria);
        }
        ListadoRankingPersonalActivity.listMode = 2;
        ListadoRankingPersonalActivity ranking = Robolectric.buildActivity(ListadoRankingPersonalActivity.class).setup().get();

        // Slots and rows are zero-based adapter positions. The assertions below read slot 0 back
        // as position 1 and slot 1 as position 2 in findGeneral's second argument.
        fill(ranking, 0, 0);
        fill(ranking, 1, 1);

        FeedDao entradas = DiaryTestSupport.reopenDatabase().feedDao();
        assertEquals("Akira TV", entradas.findGeneral(1, 1, 10, DiaryTestSupport.UID).getNombreElemento());
        assertEquals("Mushishi", entradas.findGeneral(1, 2, 10, DiaryTestSupport.UID).getNombreElemento());
    }

    /** Taps the empty slot, picks the row of the search list and hands it back to the ranking. */
    private static void fill(ListadoRankingPersonalActivity ranking, int slot, int row) {
        RecyclerView slots = ranking.findViewById(R.id.rvListadoMiRanking);
        // Robolectric runs no layout pass by itself, so the list is measured and laid out by hand.
        // Without this, findViewHolderForAdapterPosition returns null and the click throws.
        slots.measure(0, 0);
        slots.layout(0, 0, 1080, 4000);
        slots.findViewHolderForAdapterPosition(slot).itemView.performClick();
        // The slot tap is expected to call startActivityForResult. The recorded intent names the
        // activity class to build and is also handed back with the result.
        ShadowActivity.IntentForResult started = shadowOf(ranking).getNextStartedActivityForResult();
        Activity search = Robolectric.buildActivity(DiaryTestSupport.activityClass(started.intent), started.intent).setup().get();
        DiaryTestSupport.idle();
        RecyclerView list = search.findViewById(R.id.rvListadoEstandar);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Delivers the search screen's result code and intent to the ranking as if the search had
        // finished. This is how the chosen title reaches the slot.
        shadowOf(ranking).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        DiaryTestSupport.idle();
    }

    /** In Mi ranking's year sheet the user clears the year, then taps an arrow: it steps from the current year. */
    @Test
    public void clearedYearStepsFromTheCurrentYear() throws Exception {
        DiaryTestSupport.signIn(SEED);
        ListadoRankingPersonalActivity.listMode = 2;
        ListadoRankingPersonalActivity ranking = Robolectric.buildActivity(ListadoRankingPersonalActivity.class).setup().get();
        // Tapping the year label opens the sheet as a dialog, which is fetched as the latest
        // dialog once the looper has run.
        ranking.findViewById(R.id.tvAnyoMiRanking).performClick();
        DiaryTestSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText year = sheet.findViewById(R.id.etAnyoRanking);
        // With the field empty, the arrows count from the current year. In year Y, the previous
        // arrow gives Y-1 and, after clearing again, the next arrow gives Y+1.
        year.setText("");
        sheet.findViewById(R.id.ivAnyoAnterior).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), year.getText().toString());
        year.setText("");
        sheet.findViewById(R.id.ivAnyoSiguiente).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), year.getText().toString());
    }
}
