/*
 * Tests the approval of waifu proposals in the creator menu. Proposals are seeded under
 * RankingWaifus/Temporada/Propuestas/year/season/ with keys from
 * WaifuRankingRepository.proposalKey, and the postulated list is reached through
 * openPostulatedWaifus. A right swipe on a row must write the entry under Aprobadas with
 * approvedKey and delete the proposal. A third test opens the approval form from a row, closes it,
 * then renames the poster in the database and expects the destroyed form's name view to stay
 * empty. The proposal helper builds every seeded WaifuRanking for user u2 and year 2023.
 */
package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.model2.WaifuRanking;
import app.ranking.waifus.WaifuRankingRepository;

/**
 * The creator menu's postulated waifus: a right swipe on a proposal approves it (the approved
 * entry is written and the proposal removed); the list then shows the other proposal once.
 */
@RunWith(RobolectricTestRunner.class)
public class PostulatedWaifuApproveTest {

    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
        PostulateWaifuActivity.isEditMode = false; // static: the approval form's mode outlives the test
    }

    @Test
    public void rightSwipeApprovesTheProposal() throws Exception {
        // Signed in with the role "Creador app", the role these tests use to reach the creator
        // menu.
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        WaifuRanking waifu = proposal("Frieren", "Sousou no Frieren", 4, 1700000000000L);
        waifu.setUriImagen("https://example.com/frieren.png");
        // Year 2023 then season 4, matching the fields set by proposal, with the repository's own
        // key so the test and the app agree on where the proposal lives.
        String proposal = "RankingWaifus/Temporada/Propuestas/2023/4/" + WaifuRankingRepository.proposalKey(waifu);
        AdminTestSupport.db().child(proposal).setValue(waifu);
        // A second proposal in the same season, added one millisecond later, so one row remains
        // after the approval.
        WaifuRanking other = proposal("Marin", "Sono Bisque Doll", 4, 1700000000001L);
        AdminTestSupport.db().child("RankingWaifus/Temporada/Propuestas/2023/4/" + WaifuRankingRepository.proposalKey(other)).setValue(other);
        idle();

        MainActivity activity = openPostulatedWaifus();
        PostulatedApprovedWaifusFragment list = (PostulatedApprovedWaifusFragment) AdminTestSupport.shown(activity);
        RecyclerView rv = list.requireView().findViewById(R.id.rvPostulatedWaifus);
        RankingTestSupport.laidOut(rv);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertNotNull(row);

        // Swipes row 0 to the right (true); row 0 is taken to be Frieren, whose approved entry is
        // checked below.
        AdminTestSupport.swipe(rv, 0, true);

        assertEquals("Sousou no Frieren", AdminTestSupport.read("RankingWaifus/Temporada/Aprobadas/2023/4/" + WaifuRankingRepository.approvedKey(waifu)).getValue(WaifuRanking.class).getAnime());
        assertFalse(AdminTestSupport.read(proposal).exists());
        // Only Marin is left, listed once: a count of 1 shows the approved proposal is neither
        // kept nor repeated.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /**
     * A proposal saved without a season (saving files it under the current season) is approved by a right swipe:
     * the approved entry is written and the proposal removed.
     */
    @Test
    public void rightSwipeApprovesAProposalWithoutSeason() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        WaifuRanking waifu = proposal("Frieren", "Sousou no Frieren", null, 1700000000000L);
        waifu.setUriImagen("https://example.com/frieren.png");
        // With a null season the write files the proposal under the current season, so the seeded
        // path uses getCurrentSeason to match it.
        int season = app.ui.AppUtils.getCurrentSeason();
        String proposal = "RankingWaifus/Temporada/Propuestas/2023/" + season + "/" + WaifuRankingRepository.proposalKey(waifu);
        AdminTestSupport.db().child(proposal).setValue(waifu);
        idle();

        MainActivity activity = openPostulatedWaifus();
        PostulatedApprovedWaifusFragment list = (PostulatedApprovedWaifusFragment) AdminTestSupport.shown(activity);
        RecyclerView rv = list.requireView().findViewById(R.id.rvPostulatedWaifus);
        RankingTestSupport.laidOut(rv);
        assertNotNull(rv.findViewHolderForAdapterPosition(0));

        AdminTestSupport.swipe(rv, 0, true);

        // The approved entry lands under that same current season.
        assertEquals("Sousou no Frieren", AdminTestSupport.read("RankingWaifus/Temporada/Aprobadas/2023/" + season + "/" + WaifuRankingRepository.approvedKey(waifu)).getValue(WaifuRanking.class).getAnime());
        assertFalse(AdminTestSupport.read(proposal).exists());
    }

    /**
     * The creator opens Frieren's proposal for approval and goes back; Beto, who postulated her, then renames himself:
     * the closed form no longer follows him.
     */
    @Test
    public void closedApprovalFormStopsFollowingThePoster() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        // Added date 0 and no image: only the form's link to the poster matters here.
        WaifuRanking waifu = proposal("Frieren", "Sousou no Frieren", 4, 0);
        AdminTestSupport.db().child("RankingWaifus/Temporada/Propuestas/2023/4/" + WaifuRankingRepository.proposalKey(waifu)).setValue(waifu);
        idle();
        MainActivity activity = openPostulatedWaifus();
        // A click on the first laid-out child starts the approval form instead of approving the
        // proposal.
        RankingTestSupport.laidOut(AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvPostulatedWaifus)).getChildAt(0).performClick();
        idle();
        // The form is built from the intent the list started; setup runs it through create, start
        // and resume.
        ActivityController<PostulateWaifuActivity> form = Robolectric.buildActivity(PostulateWaifuActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // Back, then the rest of the lifecycle down to destroy, so the rename below happens only
        // after the form is gone.
        form.get().onBackPressed();
        form.pause().stop().destroy();

        // Renames u2, the poster set by proposal, after the form is destroyed.
        AdminTestSupport.db().child("Usuarios/Datos/u2/nombreUsuario").setValue("Beto");
        idle();

        // The user name view is still empty, so the rename never reached the destroyed form.
        assertEquals("", ((TextView) form.get().findViewById(R.id.tvUserName)).getText().toString());
    }

    /** u2's proposal of 2023 (no season: filed under the current one when written). */
    private static WaifuRanking proposal(String name, String anime, Integer season, long addedDate) {
        WaifuRanking waifu = new WaifuRanking();
        waifu.setName(name);
        waifu.setAnime(anime);
        waifu.setUidPostulationUser("u2");
        waifu.setAddedDate(addedDate);
        // Season may be null, for the proposal whose season is filled in when written.
        waifu.setSeasonID(season);
        waifu.setYear(2023);
        return waifu;
    }

    /** The creator menu's postulated waifus, opened from the admin tab. */
    private static MainActivity openPostulatedWaifus() {
        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        // button8 on the creator menu opens the postulated list, which the tests cast to
        // PostulatedApprovedWaifusFragment.
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button8).performClick();
        idle();
        return activity;
    }
}
