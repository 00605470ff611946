package com.zalnoren.diarioanime.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.model2.RankingAnimeSeasonFb;
import app.ui.AppUtils;

/**
 * Season ranking: the first vote for the best-1 slot (after the one-vote notice) is kept in Room and
 * adds its points to the anime; a second vote for the same slot replaces the Room row, but the
 * community control key is taken, so no points are added.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonVoteTest {

    @After
    public void clear() {
        RankingTestSupport.clear();
    }

    /** Taps the anime's row in the picker sheet shown. */
    private static void pick(String anime) {
        RecyclerView list = RankingTestSupport.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvBSDAnimesTemporada));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvNombreAnimeTemporadaActual);
            if (name != null && anime.contentEquals(name.getText())) list.getChildAt(i).performClick();
        }
        RankingTestSupport.idle();
    }

    private static int points(String anime) {
        return RankingTestSupport.read("RankingAnimesTemporada/Ranquines/" + AppUtils.getYearOfTwoWeeksAgo() + "/"
                + AppUtils.getSeasonDaysAgo(14) + "/" + anime).getValue(RankingAnimeSeasonFb.class).getPuntos();
    }

    @Test
    public void aSecondVoteForTheSameSlotAddsNoPoints() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvSeasonRanking).performClick();
        RankingTestSupport.idle();
        View screen = RankingTestSupport.shown(main).requireView();

        // The first tap on a slot shows the one-vote notice; accepting it opens the picker.
        screen.findViewById(R.id.cvMejores1).performClick();
        RankingTestSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.clDeAcuerdoModalGenerico).performClick();
        RankingTestSupport.idle();
        pick("Bebop");
        AppBaseDatos database = AppBaseDatos.getInstance(main);
        int season = AppUtils.getSeasonDaysAgo(14);
        int year = AppUtils.getYearOfTwoWeeksAgo();
        assertEquals("Bebop", database.rankingDao().getRanking(1, season, year).getNombreElemento());
        assertEquals(30, points("Bebop"));

        screen.findViewById(R.id.cvMejores1).performClick();
        RankingTestSupport.idle();
        pick("Cowboy");
        assertEquals("Cowboy", database.rankingDao().getRanking(1, season, year).getNombreElemento());
        assertEquals(30, points("Bebop"));
        assertFalse(RankingTestSupport.read("RankingAnimesTemporada/Ranquines/" + year + "/" + season + "/Cowboy").exists());
        RecyclerView votes = RankingTestSupport.laidOut(screen.findViewById(R.id.rvVotacionAnimesTemporada));
        assertEquals(1, votes.getChildCount());
        assertEquals("1 · Bebop", ((TextView) votes.getChildAt(0).findViewById(R.id.tvNombreElemento)).getText().toString());
        assertEquals("1", ((TextView) votes.getChildAt(0).findViewById(R.id.tvCantMejores1)).getText().toString());
    }
}
