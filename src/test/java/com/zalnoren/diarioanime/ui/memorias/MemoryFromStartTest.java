/*
 * Takes a manga memory from the main screen to the Memorias list. After sign-in, the form opened
 * from the manga entry is saved, and the record is looked up by user, title and type in a reopened
 * database. The main activity is then paused and resumed so its grid can reload, and the test
 * waits for a grid cell before checking that the last one shows the saved title.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class MemoryFromStartTest {

    /** Memorias tab > + > Manga: the title picked from the catalogue is saved in Room and listed on the tab. */
    @Test
    public void mangaMemoryIsSavedAndListed() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Activity form = DiaryTestSupport.newMemoryForm(main, R.id.tvManga);
        DiaryTestSupport.save(form);

        UserProfile saved = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira", "Manga");
        assertNotNull(saved);
        // The pause and resume cycle gives the list its chance to reload after the save.
        controller.pause().resume();
        DiaryTestSupport.idle();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // The waiting is done on the last cell, because the new memory is expected at the end of
        // the list.
        DiaryTestSupport.waitFor(list, () -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula) != null);
        TextView nombre = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula);
        assertEquals("Akira", nombre.getText().toString());
    }
}
