/*
 * Covers the manga and film memory forms opened from the Memorias tab. The first test runs every
 * rating helper each form opens, saves both memories, and checks the halved scores and mean in
 * each Room row; the manga's drawing helper offers other options than the film's. The other two
 * tests check that the privacy switch is saved, and that a finished short with no date is refused
 * and leaves no row.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.memories.MemoryDao;
import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class MangaAndFilmMemoriesTest {

    /** Memorias > + > Manga and + > Película: each rated through the helpers its icons open, saved with their scores and exact mean. */
    @Test
    public void mangaAndFilmMemoriesKeepTheHelpersScores() throws Exception {
        // Seeds the catalogue with 20 memory credits for the user and returns the main screen
        // after sign-in.
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));

        Activity manga = DiaryTestSupport.newMemoryForm(main, R.id.tvManga);
        manga.findViewById(R.id.ivCalifHistoria).performClick();
        float historia = DiaryTestSupport.rate(manga, R.id.tvPremisa8, R.id.tvDesarrollo9, R.id.tvClimax7, R.id.tvConclusion8, R.id.tvMensajeIntencion2);
        manga.findViewById(R.id.ivCalifPersonajes).performClick();
        float personajes = DiaryTestSupport.rate(manga, R.id.tvPersonajesPrincipales9, R.id.tvPersonajesSecundarios6,
                R.id.tvDesarrolloPersonajes7, R.id.tvInteraccion8, R.id.tvImpacto6);
        manga.findViewById(R.id.ivCalifDibujo).performClick();
        // The manga's drawing helper takes six options, including inking and colour, not the
        // film's three.
        float dibujo = DiaryTestSupport.rate(manga, R.id.tvCalidad7, R.id.tvConsistencia5, R.id.tvDisenoPersonajes9,
                R.id.tvEntintadoColoracion8, R.id.tvExpresionesFaciales10, R.id.tvFondos6);
        // Checked after the ratings, when the form has filled in its score texts.
        DiaryTestSupport.assertNoFormatPlaceholder(manga.getWindow().getDecorView());
        DiaryTestSupport.save(manga);

        // The film form is opened from the same main screen after the manga has been saved.
        Activity film = DiaryTestSupport.newMemoryForm(main, R.id.tvPelicula);
        film.findViewById(R.id.ivCalifHistoria).performClick();
        float filmHistoria = DiaryTestSupport.rate(film, R.id.tvPremisa9, R.id.tvDesarrollo7, R.id.tvClimax8, R.id.tvConclusion9, R.id.tvMensajeIntencion2);
        film.findViewById(R.id.ivCalifPersonajes).performClick();
        float filmPersonajes = DiaryTestSupport.rate(film, R.id.tvPersonajesPrincipales8, R.id.tvPersonajesSecundarios7, R.id.tvInteraccion9, R.id.tvImpacto6);
        film.findViewById(R.id.ivCalifDibujo).performClick();
        float filmDibujo = DiaryTestSupport.rate(film, R.id.tvDisenoPersonajes9, R.id.tvFondos8, R.id.tvPaletaColores7);
        film.findViewById(R.id.ivCalifBandaSonora).performClick();
        // The sound helper is given one option only, OST 7.
        float sonido = DiaryTestSupport.rate(film, R.id.tvOST7);
        film.findViewById(R.id.ivCalifAnimacion).performClick();
        float animacion = DiaryTestSupport.rate(film, R.id.tvCalidad7, R.id.tvConsistencia5, R.id.tvExpresionesFaciales7,
                R.id.tvMovimientosCorporales4, R.id.tvCGI10);
        DiaryTestSupport.save(film);

        // Both rows are read from a fresh Room instance, as a new start of the app would open it.
        MemoryDao memorias = DiaryTestSupport.reopenDatabase().memoryDao();
        UserProfile leido = memorias.findByElement(DiaryTestSupport.UID, "Akira", "Manga");
        assertEquals(historia / 2, leido.popularity, 0.001f);
        assertEquals(personajes / 2, leido.progress, 0.001f);
        assertEquals(dibujo / 2, leido.weight, 0.001f);
        // A manga has three parts, so the mean halved is sum / 6, e.g. 7.5 + 8 + 7 = 22.5 gives
        // 3.75.
        assertEquals((historia + personajes + dibujo) / 6, leido.score, 0.001f);
        // The film's memory is stored under the type "Película".
        UserProfile vista = memorias.findByElement(DiaryTestSupport.UID, "Akira 1988", "Película");
        assertEquals(filmHistoria / 2, vista.popularity, 0.001f);
        assertEquals(filmPersonajes / 2, vista.progress, 0.001f);
        assertEquals(animacion / 2, vista.averageScore, 0.001f);
        assertEquals(filmDibujo / 2, vista.weight, 0.001f);
        assertEquals(sonido / 2, vista.maxScore, 0.001f);
        // Five parts, so the mean halved is sum / 10.
        assertEquals((filmHistoria + filmPersonajes + animacion + filmDibujo + sonido) / 10, vista.score, 0.001f);
    }

    /** Memorias > + > Manga: the user turns on "Privado" on the form, which opens public; the memory is saved private. */
    @Test
    public void mangaTurnedPrivateIsSavedPrivate() throws Exception {
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));

        Activity manga = DiaryTestSupport.newMemoryForm(main, R.id.tvManga);
        // The form opens public; one tap turns the switch on.
        manga.findViewById(R.id.swPrivado).performClick();
        DiaryTestSupport.save(manga);

        UserProfile leido = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira", "Manga");
        assertEquals("Privado", leido.privacy);
    }

    /** Memorias > + > Corto, state "Finalizado" picked with the date left pending: the form asks for the date and saves nothing. */
    @Test
    public void finishedShortNeedsItsDate() throws Exception {
        // Adds a Cortos category beside Peliculas, with one short titled "Memories", so the Corto
        // row has a title to pick.
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20).replace("\"fechaEstreno\":1000}}}",
                "\"fechaEstreno\":1000}}},\"Cortos\":{\"Detalle\":{\"Memories\":{\"nombre\":\"Memories\",\"uriimagenPortada\":\"v\",\"uriimagenHorizontal\":\"h\",\"fechaEstreno\":1000}}}"));

        Activity corto = DiaryTestSupport.newMemoryForm(main, R.id.tvCorto);
        corto.findViewById(R.id.etEstado).performClick();
        // The state picker is an AlertDialog list; position 0 is chosen and then checked to be
        // "Finalizado".
        ListView estados = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        estados.performItemClick(estados.getAdapter().getView(0, null, estados), 0, 0);
        DiaryTestSupport.idle();
        assertEquals(corto.getString(R.string.estadoFinalizado), ((EditText) corto.findViewById(R.id.etEstado)).getText().toString());
        // Saved with no date set.
        DiaryTestSupport.save(corto);

        // The date field carries an error after the save attempt.
        assertNotNull(((EditText) corto.findViewById(R.id.etFecha)).getError());
        // Nothing was written to Room for the short.
        assertNull(DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Memories", "Corto"));
    }
}
