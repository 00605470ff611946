/*
 * Checks that editing a saved manga memory updates its row instead of adding one. A manga memory
 * is created and rated through the story helper, then the main screen is paused and resumed, and
 * the list's edit icon opens the form again. New notes are saved, and the row read back from a
 * fresh Room instance must keep its kind and scores while only the notes change, with a single
 * memory for the user.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.memories.MemoryDao;
import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class EditMemoryTest {

    /** A manga memory rated by a helper, opened from the Memorias tab with Editar and saved with new notes, keeps its row and its scores. */
    @Test
    public void editedNotesKeepTheRowAndItsScores() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        // A second main screen is built through a controller so the test can pause and resume it
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Activity nueva = DiaryTestSupport.newMemoryForm(main, R.id.tvManga);
        nueva.findViewById(R.id.ivCalifHistoria).performClick();
        DiaryTestSupport.rate(nueva, R.id.tvPremisa8, R.id.tvDesarrollo9, R.id.tvClimax7, R.id.tvConclusion8, R.id.tvMensajeIntencion2);
        DiaryTestSupport.save(nueva);
        // This DAO instance is kept and queried again at the end for the row count.
        MemoryDao memorias = DiaryTestSupport.reopenDatabase().memoryDao();
        // The row as first saved, compared field by field with the edited one.
        UserProfile guardada = memorias.findByElement(DiaryTestSupport.UID, "Akira", "Manga");

        // Pausing and resuming the screen, as a return from the form does, before its list is
        // checked.
        controller.pause().resume();
        DiaryTestSupport.idle();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // Waits until a list row with an edit icon has been bound.
        DiaryTestSupport.waitFor(list, () -> list.findViewById(R.id.ivEditarItemCuadricula) != null);
        // Drains earlier started intents, so the next one read is the edit form's.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        list.findViewById(R.id.ivEditarItemCuadricula).performClick();
        DiaryTestSupport.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The edit form is built from the intent the edit icon started.
        Activity edicion = Robolectric.buildActivity(DiaryTestSupport.activityClass(started), started).setup().get();
        ((EditText) edicion.findViewById(R.id.etNotasPersonales)).setText("Otra vez");
        DiaryTestSupport.save(edicion);

        UserProfile editada = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira", "Manga");
        assertEquals(guardada.kind, editada.kind);
        // The personal notes are stored in the region field.
        assertEquals("Otra vez", editada.region);
        // A zero delta: the edit must leave the scores exactly as they were.
        assertEquals(guardada.popularity, editada.popularity, 0f);
        assertEquals(guardada.score, editada.score, 0f);
        // Still a single memory for the user, so saving the edit did not insert a second row.
        assertEquals(1, memorias.findByUser(DiaryTestSupport.UID).size());
    }
}
