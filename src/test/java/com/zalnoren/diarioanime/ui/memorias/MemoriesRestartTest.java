/*
 * Checks that a manga memory saved through the form is still stored when the database is opened
 * afresh. It signs in with catalogue(20), picks the first search result, saves, closes the form,
 * and then reads the user's memories from a reopened database.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoriesRestartTest {

    /** A saved memory is still there when the app opens its database again. */
    @Test
    public void memoryOutlivesARestart() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        // This field is static, so it is set before the activity is built.
        MemoriasMangaActivity.modoFormulario = 1;
        MemoriasMangaActivity manga = Robolectric.buildActivity(MemoriasMangaActivity.class).setup().get();
        // pickFirst returns the activity to go on with, so manga is reassigned to its result.
        manga = DiaryTestSupport.pickFirst(manga, R.id.ibtnBuscarManga);
        DiaryTestSupport.save(manga);
        manga.finish();

        assertEquals(1, DiaryTestSupport.reopenDatabase().memoryDao().findByUser(DiaryTestSupport.UID).size());
    }
}
