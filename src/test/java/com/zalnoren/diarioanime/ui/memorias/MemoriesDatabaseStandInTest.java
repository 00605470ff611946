/*
 * Saves a manga memory straight from its form and checks what reaches the cloud database: the
 * public entry under the key uid|name|type and one memory credit spent.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MemoriesDatabaseStandInTest {

    /** A saved memory stands in the database under Opiniones/Opiniones/Publicas/uid|name|type, and spends a credit. */
    @Test
    public void memoryIsPublishedAndSpendsACredit() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        // The form's static mode is set before the activity is built.
        MemoriasMangaActivity.modoFormulario = 1;
        MemoriasMangaActivity manga = Robolectric.buildActivity(MemoriasMangaActivity.class).setup().get();
        // Picks the catalogue's first manga; the search may open a new form instance, so the
        // returned one is the one saved.
        manga = DiaryTestSupport.pickFirst(manga, R.id.ibtnBuscarManga);
        DiaryTestSupport.save(manga);

        // The public entry key joins uid, title and type with "|", giving "u1|Akira|Manga".
        Map<?, ?> publicada = (Map<?, ?>) DiaryTestSupport.read("Opiniones/Opiniones/Publicas/" + DiaryTestSupport.UID + "|Akira|Manga");
        assertNotNull(publicada);
        assertEquals("Akira", publicada.get("nombreElemento"));
        // Twenty credits were seeded; one saved memory leaves 20 − 1 = 19.
        assertEquals(19L, ((Number) DiaryTestSupport.read("Opiniones/Opiniones/CreditosMemorias/" + DiaryTestSupport.UID)).longValue());
    }
}
