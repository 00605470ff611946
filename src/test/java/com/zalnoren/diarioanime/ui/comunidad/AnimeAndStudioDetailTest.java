/*
 * Robolectric tests that walk from Beto's seeded memory to the anime's detail screen and on to its
 * studio's list. Each test signs Ana in through CommunityTestSupport, which seeds the database,
 * opens the memory from the feed and picks the detail item of the memory's popup menu;
 * nextActivity then builds whatever activity the last click started. The detail fills its views
 * from the database after it is created, so each read of them comes after a waitFor. The tests
 * then check the score dialog, the opinion list, the studio list and the share intent against the
 * seeded values.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnimeAndStudioDetailTest {

    /**
     * The anime of a memory opens from the memory's popup; its score dialog shows its name and scores; its studio opens
     * from the detail and lists the anime.
     */
    @Test
    public void animeDetailAndItsStudio() throws Exception {
        Activity memory = CommunityTestSupport.betoMemoryFromFeed(CommunityTestSupport.signIn());
        memory.findViewById(R.id.ivMas).performClick();
        // performIdentifierAction runs the detail item's action on the popup the ivMas click just
        // showed, as a tap on that item would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.miDetalleElemento, 0);
        Activity anime = CommunityTestSupport.nextActivity(memory);
        // waitFor gives up without failing after about 5 s, so the assertion that follows is what
        // fails the test if the name never arrives.
        CommunityTestSupport.waitFor(() -> "Akira TV".equals(((TextView) anime.findViewById(R.id.tvNombre)).getText().toString()));
        assertEquals("Akira TV", ((TextView) anime.findViewById(R.id.tvNombre)).getText().toString());

        anime.findViewById(R.id.ivCalificacion).performClick();
        Dialog scores = ShadowDialog.getLatestDialog();
        assertEquals("Akira TV", ((TextView) scores.findViewById(R.id.tvNombreElemento)).getText().toString());
        // The seeded calificacionPromedio of Akira TV is 4.25; the dialog is expected to show
        // twice that, 8.5.
        assertEquals("8.5", ((TextView) scores.findViewById(R.id.tvCalifPromedio)).getText().toString());
        // Each bar must match its seeded field exactly (delta 0): califHistoria 4.5 here and
        // califBandaSonora 3 on the next line.
        assertEquals(4.5f, ((RatingBar) scores.findViewById(R.id.rbHistoria)).getRating(), 0f);
        assertEquals(3f, ((RatingBar) scores.findViewById(R.id.rbBandaSonora)).getRating(), 0f);
        scores.dismiss();

        anime.findViewById(R.id.tvEstudio).performClick();
        // Runs the work the click posted to the main looper, so the started intent is there for
        // nextActivity to read.
        CommunityTestSupport.idle();
        Activity studio = CommunityTestSupport.nextActivity(anime);
        RecyclerView works = studio.findViewById(R.id.rvElementosPorEstudio);
        CommunityTestSupport.waitFor(() -> works.getAdapter() != null);
        // row returns null when no row matches; Akira TV must be listed because its seeded estudio
        // is TMS, the studio opened here.
        assertNotNull(CommunityTestSupport.row(works, R.id.tvNombre, "Akira TV"));
    }

    /** The anime's detail lists the public opinions of it, but not one that has been hidden. */
    @Test
    public void animeDetailLeavesOutAHiddenOpinion() throws Exception {
        Activity main = CommunityTestSupport.signIn();
        // A second public opinion of Akira TV, by a third user u3, flagged oculta; its key follows
        // the uid|name|type shape of MEMORY_KEY, so it sits beside Beto's memory.
        Map<String, Object> hidden = new HashMap<>();
        hidden.put("nombreElemento", "Akira TV");
        hidden.put("tipoElemento", "Anime");
        hidden.put("uidusuario", "u3");
        hidden.put("nombreUsuario", "Carla");
        hidden.put("urifotoUsuario", "");
        hidden.put("calificacionPromedio", 2.5);
        hidden.put("opinionGeneral", "Spoilers");
        hidden.put("visibilidad", "Publico");
        hidden.put("oculta", true);
        hidden.put("estado", 2);
        hidden.put("fechaPublicacion", System.currentTimeMillis());
        FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").child("u3|Akira TV|Anime").setValue(hidden);
        // Lets the write settle before the screens that read these opinions are opened.
        CommunityTestSupport.idle();

        Activity memory = CommunityTestSupport.betoMemoryFromFeed(main);
        memory.findViewById(R.id.ivMas).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.miDetalleElemento, 0);
        Activity anime = CommunityTestSupport.nextActivity(memory);
        RecyclerView opinions = anime.findViewById(R.id.rvOpinionesAnime);
        CommunityTestSupport.waitFor(() -> opinions.getAdapter() != null);
        assertNull(CommunityTestSupport.row(opinions, R.id.tvOpinionGeneral, "Spoilers"));
        // Beto's seeded opinion must still show, so the missing hidden row does not just mean an
        // empty list.
        assertNotNull(CommunityTestSupport.row(opinions, R.id.tvOpinionGeneral, "Una obra maestra"));
    }

    /**
     * From Akira TV's detail, its studio lists another of its anime (Trigun), whose detail the user opens and leaves;
     * back on Akira TV, sharing sends Akira TV's title and synopsis, and its score dialog is Akira TV's.
     */
    @Test
    public void animeDetailKeepsItsAnimeAfterAnotherOpens() throws Exception {
        Activity memory = CommunityTestSupport.betoMemoryFromFeed(CommunityTestSupport.signIn());
        // Trigun, a second anime of the same studio TMS, is written to the library before the
        // detail opens, so the studio list has two entries.
        Map<String, Object> trigun = new HashMap<>();
        trigun.put("nombre", "Trigun");
        trigun.put("genero", "Acción");
        trigun.put("estudio", "TMS");
        trigun.put("director", "Nishimura");
        trigun.put("sinopsis", "Vash");
        trigun.put("uriimagenVertical", "v");
        trigun.put("uriimagenHorizontal", "h");
        trigun.put("demografia", 1);
        trigun.put("fechaPrimerEmision", System.currentTimeMillis());
        trigun.put("calificacionPromedio", 3.5);
        FirebaseDatabase.getInstance().getReference("Biblioteca/Elementos/Animes/Detalle/Trigun").setValue(trigun);
        CommunityTestSupport.idle();
        memory.findViewById(R.id.ivMas).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.miDetalleElemento, 0);
        Activity akira = CommunityTestSupport.nextActivity(memory);
        CommunityTestSupport.waitFor(() -> "Akira TV".equals(((TextView) akira.findViewById(R.id.tvNombre)).getText().toString()));

        akira.findViewById(R.id.tvEstudio).performClick();
        CommunityTestSupport.idle();
        Activity studio = CommunityTestSupport.nextActivity(akira);
        RecyclerView works = studio.findViewById(R.id.rvElementosPorEstudio);
        // The wait also covers the Trigun row, because the next line clicks it and row would
        // otherwise return null.
        CommunityTestSupport.waitFor(() -> works.getAdapter() != null && CommunityTestSupport.row(works, R.id.tvNombre, "Trigun") != null);
        CommunityTestSupport.row(works, R.id.tvNombre, "Trigun").performClick();
        CommunityTestSupport.idle();
        Activity other = CommunityTestSupport.nextActivity(studio);
        CommunityTestSupport.waitFor(() -> "Trigun".equals(((TextView) other.findViewById(R.id.tvNombre)).getText().toString()));
        assertEquals("Trigun", ((TextView) other.findViewById(R.id.tvNombre)).getText().toString());
        // Finishing Trigun's detail and the studio list returns to Akira TV's detail, whose data
        // the rest of the test checks.
        other.finish();
        studio.finish();
        CommunityTestSupport.idle();

        akira.findViewById(R.id.ivShare).performClick();
        // nextActivity already consumed the intent that opened the studio, so the next started
        // intent is the share one.
        Intent shared = shadowOf(akira).getNextStartedActivity();
        // The expected text is shareAnimeMessage formatted with Akira TV's title and its seeded
        // synopsis Neo-Tokio; Trigun's synopsis would have been Vash.
        assertEquals(akira.getString(R.string.shareAnimeMessage, "Akira TV", "Neo-Tokio"), shared.getStringExtra(Intent.EXTRA_TEXT));
        akira.findViewById(R.id.ivCalificacion).performClick();
        // The dialog's name must still be Akira TV, not Trigun.
        assertEquals("Akira TV", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvNombreElemento)).getText().toString());
    }
}
