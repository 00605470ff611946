/*
 * Drives the anime memory form from the Memorias tab, with each rating helper run and its result
 * fed back to the form. The first test reads the saved row from Room and checks how the helpers'
 * scores are halved and averaged into it. The second gives the anime two genres in the catalogue,
 * marks the memory finished with today's dates, and checks that the catalogue score written by the
 * save also reaches both genre entries.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class AnimeMemoryWithRatingsTest {

    /** Memorias > + > Anime: the title from the catalogue, its five parts rated by their helpers, saved with their exact mean; the form shows no raw format text. */
    @Test
    public void animeMemoryKeepsTheHelpersRatingsAndTheirMean() throws Exception {
        // Seeds the catalogue with 20 memory credits for the user and returns the main screen
        // after sign-in.
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        // Opens the form for the catalogue's first anime, "Akira TV".
        Activity form = DiaryTestSupport.newMemoryForm(main, R.id.tvAnime);
        DiaryTestSupport.assertNoFormatPlaceholder(form.getWindow().getDecorView());

        // Each rating icon starts its helper for a result; the rate call that follows runs that
        // helper and hands its score back to the form.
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
        // Saves through the action bar item; the rows are then read from a fresh Room instance, as
        // a new start of the app would.
        DiaryTestSupport.save(form);

        UserProfile memoria = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira TV", "Anime");
        // Story is stored halved in popularity, e.g. a helper score of 6.8 is saved as 3.4.
        assertEquals(historia / 2, memoria.popularity, 0.001f);
        assertEquals(animacion / 2, memoria.averageScore, 0.001f);
        // The overall score is the mean of the five parts, halved: (sum / 5) / 2 = sum / 10, e.g.
        // parts summing to 38 give 3.8.
        assertEquals((historia + personajes + animacion + dibujo + sonido) / 10, memoria.score, 0.001f);
    }

    /**
     * A finished anime of two genres ("Acción · Drama", indexed under each as new, score 0): its memory's score goes to
     * both genres' rankings.
     */
    @Test
    public void finishedAnimeMemoryScoresUnderEachGenre() throws Exception {
        // A genre entry for the title with both averages at 0, as a new, unrated title would be
        // indexed.
        String unrated = "{\"nombre\":\"Akira TV\",\"calificacionPromedio\":0,\"calificacionPromedioNegativo\":0}";
        // The replacement closes the anime's detail with a genre field and adds a Generos map
        // beside Detalle, holding the unrated entry under Acción and under Drama.
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20).replace("\"cantEpisodios\":12}",
                "\"cantEpisodios\":12,\"genero\":\"Acción · Drama\"}},\"Generos\":{\"Acción\":{\"Akira TV\":" + unrated + "},"
                        + "\"Drama\":{\"Akira TV\":" + unrated + "}"));
        Activity form = DiaryTestSupport.newMemoryForm(main, R.id.tvAnime);
        form.findViewById(R.id.ivCalifHistoria).performClick();
        DiaryTestSupport.rate(form, R.id.tvPremisa8, R.id.tvDesarrollo9, R.id.tvClimax7, R.id.tvConclusion8, R.id.tvMensajeIntencion2);
        // Finished (only a finished or dropped title is scored), seen from today to today; the first date first asks
        // about dates not remembered.
        form.findViewById(R.id.etEstado).performClick();
        // Picks "Finalizado" in the state picker, since only a finished or dropped title is
        // scored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFinalizado).performClick();
        form.findViewById(R.id.etFechaInicio).performClick();
        // The start date's first tap opens the modal about dates not remembered; it is accepted
        // before the date picker's positive button is pressed.
        DiaryTestSupport.confirmModal(form);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DiaryTestSupport.idle();
        // The end date's picker is confirmed as offered, which gives the same day as the start.
        form.findViewById(R.id.etFechaFinalizacion).performClick();
        DiaryTestSupport.idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DiaryTestSupport.idle();
        DiaryTestSupport.save(form);

        // The catalogue score after the save, read from the anime's detail entry.
        Object score = DiaryTestSupport.read("Biblioteca/Elementos/Animes/Detalle/Akira TV/calificacionPromedio");
        for (String genre : new String[]{"Acción", "Drama"}) {
            // Both genre entries must hold the same value as the detail entry.
            assertEquals(score, DiaryTestSupport.read("Biblioteca/Elementos/Animes/Generos/" + genre + "/Akira TV/calificacionPromedio"));
        }
    }
}
