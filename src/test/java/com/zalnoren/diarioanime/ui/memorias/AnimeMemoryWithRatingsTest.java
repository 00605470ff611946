package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class AnimeMemoryWithRatingsTest {

    /** Memorias > + > Anime: the title from the catalogue, its five parts rated by their helpers, saved with their exact mean; the form shows no raw format text. */
    @Test
    public void animeMemoryKeepsTheHelpersRatingsAndTheirMean() throws Exception {
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        Activity form = DiaryTestSupport.newMemoryForm(main, R.id.tvAnime);
        DiaryTestSupport.assertNoFormatPlaceholder(form.getWindow().getDecorView());

        form.findViewById(R.id.ivCalifHistoria).performClick();
        float historia = DiaryTestSupport.rate(form, R.id.tvPremisa8, R.id.tvDesarrollo9, R.id.tvClimax7, R.id.tvConclusion8, R.id.tvMensajeIntencion2);
        form.findViewById(R.id.ivCalifPersonajes).performClick();
        float personajes = DiaryTestSupport.rate(form, R.id.tvPersonajesPrincipales9, R.id.tvPersonajesSecundarios6,
                R.id.tvDesarrolloPersonajes7, R.id.tvInteraccion8, R.id.tvImpacto6);
        form.findViewById(R.id.ivCalifDibujo).performClick();
        float dibujo = DiaryTestSupport.rate(form, R.id.tvDisenoPersonajes9, R.id.tvFondos8, R.id.tvPaletaColores7);
        form.findViewById(R.id.ivCalifBandaSonora).performClick();
        float sonido = DiaryTestSupport.rate(form, R.id.tvOpening9, R.id.tvEnding7, R.id.tvOST8);
        form.findViewById(R.id.ivCalifAnimacion).performClick();
        float animacion = DiaryTestSupport.rate(form, R.id.tvCalidad7, R.id.tvConsistencia5, R.id.tvExpresionesFaciales7,
                R.id.tvMovimientosCorporales4, R.id.tvCGI10);
        DiaryTestSupport.save(form);

        UserProfile memoria = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira TV", "Anime");
        assertEquals(historia / 2, memoria.popularity, 0.001f);
        assertEquals(animacion / 2, memoria.averageScore, 0.001f);
        assertEquals((historia + personajes + animacion + dibujo + sonido) / 10, memoria.score, 0.001f);
    }
}
