/*
 * Checks two cases where the anime form refuses to save, after signing in with catalogue(0).
 * Saving at once with no title sets the select-anime error on the name field. Saving a title
 * picked from search instead shows the watch-an-ad suggestion as the modal title, and no memory
 * for that title is stored.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryMessagesTest {

    /** Saving with no title asks for the anime; with no credits left the ad suggestion shows and nothing is saved. */
    @Test
    public void emptyTitleAndNoCreditsShowTheAppsMessages() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(0));
        // Static state is set before the first build so that the form starts without a current
        // memory.
        MemoriasAnimeActivity.modoEdicion = 1;
        MemoriasAnimeActivity.memoriaActual = null;
        MemoriasAnimeActivity vacia = Robolectric.buildActivity(MemoriasAnimeActivity.class).setup().get();
        vacia.guardarMemoria();
        assertEquals(vacia.getString(R.string.seleccione_anime),
                String.valueOf(((EditText) vacia.findViewById(R.id.etNombreAnime)).getError()));

        // This second instance shares the same statics, so it also opens in the mode set above.
        MemoriasAnimeActivity sinCreditos = Robolectric.buildActivity(MemoriasAnimeActivity.class).setup().get();
        DiaryTestSupport.pickFirst(sinCreditos, R.id.ibtnBuscarAnime);
        DiaryTestSupport.save(sinCreditos);
        assertEquals(sinCreditos.getString(R.string.titulo_sugerencia_ver_publicidad), DiaryTestSupport.modalTitle());
        assertNull(DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira TV", "Anime"));
    }
}
