package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.callbacks2.SocialActions;
import app.model2.RankingEntry;

@RunWith(RobolectricTestRunner.class)
public class PersonalRankingCommentsTest {

    @After
    public void clearSeeds() {
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
    }

    /**
     * Beto's ranking switched to Mangas; Beto then puts Akira TV first in his anime ranking: the manga list's first slot
     * stays unassigned (guards Mend ListadoRankingPersonalActivity: remote listener removed on reload).
     */
    @Test
    public void animeChangeDoesNotFillTheMangaRanking() throws Exception {
        Activity ranking = openBetosRanking();
        ranking.findViewById(R.id.tvTipoElemento).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFiltroMangas).performClick();
        CommunityTestSupport.idle();

        RankingEntry akira = new RankingEntry();
        akira.setPosicion(1);
        akira.setNombreElemento("Akira TV");
        akira.setTipoElemento(1);
        akira.setUidUsuario(CommunityTestSupport.OTHER);
        new SocialActions().saveRankingEntry(ranking, akira);
        CommunityTestSupport.idle();

        assertNull(CommunityTestSupport.row(ranking.findViewById(R.id.rvListadoMiRanking), R.id.tvNombreElemento, "Akira TV"));
    }

    /**
     * From Beto's profile (opened from the feed), his ranking's comments open with his name in the header; two comments
     * sent there are listed from his ranking's node, and a like on one counts on it and notifies its writer (type 9).
     */
    @Test
    @SuppressWarnings("unchecked")
    public void commentsOfAnotherUsersRankingShowTheOwner() throws Exception {
        Activity ranking = openBetosRanking();
        ranking.findViewById(R.id.fabComentariosRanking).performClick();
        CommunityTestSupport.idle();

        Activity comments = CommunityTestSupport.nextActivity(ranking);

        assertTrue(comments instanceof ComentariosRankingPersonalActivity);
        assertEquals("Beto", ((TextView) comments.findViewById(R.id.tvNombreUsuario)).getText().toString());

        CommunityTestSupport.typeAndSend((EditText) comments.findViewById(R.id.etComentario), "Gran top");
        CommunityTestSupport.typeAndSend((EditText) comments.findViewById(R.id.etComentario), "Falta Bebop");
        RecyclerView list = comments.findViewById(R.id.rvComentarios);
        CommunityTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        CommunityTestSupport.row(list, R.id.tvComentario, "Falta Bebop").findViewById(R.id.ivMegusta).performClick();
        CommunityTestSupport.idle();
        String node = "RanquinesPersonales/Ranquines/" + CommunityTestSupport.OTHER + "/Comentarios/General";
        Map<?, ?> liked = ((Map<?, Map<?, ?>>) CommunityTestSupport.read(node)).values().stream()
                .filter(c -> "Falta Bebop".equals(c.get("comentario"))).findFirst().get();
        assertEquals(1L, ((Number) liked.get("meGusta")).longValue());
        assertTrue(((Map<?, Map<?, ?>>) CommunityTestSupport.read("Usuarios/Notificaciones/" + CommunityTestSupport.UID)).values().stream()
                .anyMatch(n -> ((Number) n.get("notificationType")).intValue() == 9));
    }

    /** Ana signs in and opens Beto's personal ranking from his profile, reached from the community feed. */
    private static Activity openBetosRanking() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        Activity profile = CommunityTestSupport.betoProfileFromFeed(main);
        profile.findViewById(R.id.clRankingPersonalUsuario).performClick();
        CommunityTestSupport.idle();
        Activity ranking = CommunityTestSupport.nextActivity(profile);
        return ranking;
    }
}
