package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertNotNull;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.memories.MemoryDao;

@RunWith(RobolectricTestRunner.class)
public class MangaAndFilmMemoriesTest {

    /** Memorias > + > Manga and + > Película: each title picked from the catalogue and saved. */
    @Test
    public void mangaAndFilmMemoriesAreSaved() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        MemoriasMangaActivity.modoFormulario = 1;
        MemoriasMangaActivity manga = Robolectric.buildActivity(MemoriasMangaActivity.class).setup().get();
        manga = DiaryTestSupport.pickFirst(manga, R.id.ibtnBuscarManga);
        DiaryTestSupport.save(manga);

        MemoriasPCActivity.modoFormulario = 1;
        MemoriasPCActivity.tipoElemento = "Película";
        MemoriasPCActivity film = Robolectric.buildActivity(MemoriasPCActivity.class).setup().get();
        film = DiaryTestSupport.pickFirst(film, R.id.ibtnBuscarPC);
        DiaryTestSupport.save(film);

        MemoryDao memorias = DiaryTestSupport.reopenDatabase().memoryDao();
        assertNotNull(memorias.findByElement(DiaryTestSupport.UID, "Akira", "Manga"));
        assertNotNull(memorias.findByElement(DiaryTestSupport.UID, "Akira 1988", "Película"));
    }
}
