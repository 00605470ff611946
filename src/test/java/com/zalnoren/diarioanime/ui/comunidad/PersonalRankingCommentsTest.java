package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalRankingCommentsTest {

    @After
    public void clearSeeds() {
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
    }

    /** From Beto's profile (opened from the feed), his ranking's comments open with his name in the header. */
    @Test
    public void commentsOfAnotherUsersRankingShowTheOwner() throws Exception {
        CommunityTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.rvMemoriasComunidad);
        CommunityTestSupport.waitFor(() -> feed.getAdapter() != null);
        CommunityTestSupport.row(feed, R.id.tvNombreUsuario, "Beto").findViewById(R.id.tvNombreUsuario).performClick();
        CommunityTestSupport.idle();
        Activity profile = CommunityTestSupport.nextActivity(main);
        profile.findViewById(R.id.clRankingPersonalUsuario).performClick();
        CommunityTestSupport.idle();
        Activity ranking = CommunityTestSupport.nextActivity(profile);
        ranking.findViewById(R.id.fabComentariosRanking).performClick();
        CommunityTestSupport.idle();

        Activity comments = CommunityTestSupport.nextActivity(ranking);

        assertTrue(comments instanceof ComentariosRankingPersonalActivity);
        assertEquals("Beto", ((TextView) comments.findViewById(R.id.tvNombreUsuario)).getText().toString());
    }
}
