package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.memories.MemoryDao;
import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class EditMemoryTest {

    /** A saved memory opened in edit mode keeps its row and takes the new personal notes. */
    @Test
    public void editedMemoryKeepsItsRow() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        MemoriasMangaActivity.modoFormulario = 1;
        MemoriasMangaActivity nueva = Robolectric.buildActivity(MemoriasMangaActivity.class).setup().get();
        nueva = DiaryTestSupport.pickFirst(nueva, R.id.ibtnBuscarManga);
        DiaryTestSupport.save(nueva);
        MemoryDao memorias = DiaryTestSupport.reopenDatabase().memoryDao();
        UserProfile guardada = memorias.findByElement(DiaryTestSupport.UID, "Akira", "Manga");

        MemoriasMangaActivity.modoFormulario = 2;
        MemoriasMangaActivity.tblMemoriasActualizar = guardada;
        MemoriasMangaActivity edicion = Robolectric.buildActivity(MemoriasMangaActivity.class).setup().get();
        ((EditText) edicion.findViewById(R.id.etNotasPersonales)).setText("Otra vez");
        DiaryTestSupport.save(edicion);

        UserProfile editada = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira", "Manga");
        assertEquals(guardada.kind, editada.kind);
        assertEquals("Otra vez", editada.region);
        assertEquals(1, memorias.findByUser(DiaryTestSupport.UID).size());
    }
}
