package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class AnimeMemoryWithRatingsTest {

    /** Memorias > + > Anime: the title from the catalogue, story and characters rated by their helpers, saved. */
    @Test
    public void animeMemoryKeepsTheHelpersRatings() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        MemoriasAnimeActivity.modoEdicion = 1;
        MemoriasAnimeActivity form = Robolectric.buildActivity(MemoriasAnimeActivity.class).setup().get();
        form = DiaryTestSupport.pickFirst(form, R.id.ibtnBuscarAnime);

        form.findViewById(R.id.ivCalifHistoria).performClick();
        DiaryTestSupport.rate(form, R.id.tvPremisa8, R.id.tvDesarrollo8, R.id.tvClimax8, R.id.tvConclusion8, R.id.tvMensajeIntencion2);
        form.findViewById(R.id.ivCalifPersonajes).performClick();
        DiaryTestSupport.rate(form, R.id.tvPersonajesPrincipales6, R.id.tvPersonajesSecundarios6);
        float historia = form.getCalHistoria();
        assertTrue(historia > 1f);

        DiaryTestSupport.save(form);

        UserProfile memoria = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira TV", "Anime");
        assertNotNull(memoria);
        assertEquals(historia, memoria.popularity, 0.01f);
    }
}
