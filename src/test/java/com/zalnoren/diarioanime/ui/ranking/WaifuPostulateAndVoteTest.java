/*
 * Drives the season and annual waifu ranking screens end to end under Robolectric, starting each
 * test from RankingTestSupport.signIn, whose seed holds one approved season waifu, Frieren, at 0
 * points. Screens are opened by tapping the Rankings tab cards. Lists are forced through laidOut
 * so their rows exist, and dialogs are reached through ShadowDialog.getLatestDialog. Each tap is
 * followed by idle so queued main-looper work and database callbacks finish before the asserts.
 * Results are checked in the Room DAOs for local votes and through RankingTestSupport.read for the
 * database tree, with postulateMarin and voteFrierenFirst holding the steps the tests share.
 */
package com.zalnoren.diarioanime.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.memories.PhraseDraft;
import app.model2.AnnualWaifuRanking;
import app.model2.WaifuRanking;
import app.ui.AppUtils;

/**
 * Waifus of the season: Ana postulates Marin with a picked image (the image to storage, the
 * proposal to the database, the form closes), then gives Beto's approved Frieren her first
 * place: the vote row in Room and its 30 points on the approved entry; reopened, the sheet says
 * she was already voted. The year's waifu ranking, with only two waifus so far, shows both on its
 * podium.
 */
@RunWith(RobolectricTestRunner.class)
public class WaifuPostulateAndVoteTest {

    /**
     * Runs after every test, pass or fail: it clears the seed and storage system properties and
     * closes the Room singleton, so the next signIn starts from fresh data.
     */
    @After
    public void clear() {
        RankingTestSupport.clear();
    }

    @Test
    public void postulatesWithAnImageAndVotes() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvWaifusSeasonRanking).performClick();
        RankingTestSupport.idle();
        // The list reference is taken before the form opens and is reused after the form closes;
        // it is laid out only when a row is about to be tapped, so its children reflect the data
        // at that moment.
        RecyclerView list = RankingTestSupport.shown(main).requireView().findViewById(R.id.rvRankingWaifus);

        PostulateWaifuActivity form = postulateMarin(main);
        // Saving uploads the picked image and then writes the proposal; the idle that follows lets
        // both callbacks run before the form is checked for finishing.
        form.findViewById(R.id.fabSave).performClick();
        RankingTestSupport.idle();
        assertTrue(form.isFinishing());
        // Proposals sit under the current year and season, and the seed has no Propuestas node, so
        // the one child read here is Marin's; iterator().next() throws if the save wrote nothing.
        DataSnapshot proposals = RankingTestSupport.read("RankingWaifus/Temporada/Propuestas/" + AppUtils.getCurrentYear() + "/" + AppUtils.getCurrentSeason());
        WaifuRanking proposal = proposals.getChildren().iterator().next().getValue(WaifuRanking.class);
        // Name, anime and poster uid are joined into one string so a single assert reports all
        // three; the poster must be Ana, the signed-in UID.
        assertEquals("Marin|Sono Bisque Doll|" + RankingTestSupport.UID, proposal.getName() + "|" + proposal.getAnime() + "|" + proposal.getUidPostulationUser());
        assertFalse(proposal.getUriImagen().isEmpty());

        // Row 0 is expected to be Frieren, the one approved waifu the seed holds; ivWP1 in the
        // sheet it opens gives her the first place.
        RankingTestSupport.laidOut(list).getChildAt(0).performClick();
        RankingTestSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivWP1).performClick();
        RankingTestSupport.idle();
        // findBySeasonYear returns the local vote rows for this season and get(0) is the vote just
        // cast, so a missing row fails with an index error rather than an assert.
        PhraseDraft vote = AppBaseDatos.getInstance(main).waifuVoteDao().findBySeasonYear(AppUtils.getCurrentSeason(), AppUtils.getCurrentYear()).get(0);
        assertEquals("Frieren 1", vote.getCharacterName() + " " + vote.getFavorite());
        String approved = "RankingWaifus/Temporada/Aprobadas/" + AppUtils.getCurrentYear() + "/" + AppUtils.getCurrentSeason() + "/Frieren|Sousou no Frieren";
        // The seed gives Frieren 0 points, so 30 here means one first-place vote added 30.
        assertEquals(30, RankingTestSupport.read(approved).getValue(WaifuRanking.class).getPoints());

        // A second tap on the same row must open the already-voted sheet, whose title is
        // bsd_title_waifu_alredy_voted formatted with Frieren.
        RankingTestSupport.laidOut(list).getChildAt(0).performClick();
        RankingTestSupport.idle();
        assertEquals(main.getString(R.string.bsd_title_waifu_alredy_voted, "Frieren"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvWPTitle)).getText().toString());
    }

    /**
     * Ana postulates Marin while the image can't reach storage (the storage folder can't be written): the form
     * stays open and usable again for another try, and no proposal is stored.
     */
    @Test
    public void failedImageUploadLeavesTheFormUsable() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvWaifusSeasonRanking).performClick();
        RankingTestSupport.idle();
        PostulateWaifuActivity form = postulateMarin(main);
        // This is set after signIn pointed the property at a temp directory and after the image
        // was picked. The path now names a plain file made by createTempFile, so storage can't
        // make a folder there when the form saves.
        System.setProperty("firebase.storage.dir", File.createTempFile("storage", ".unwritable").getPath());
        form.findViewById(R.id.fabSave).performClick();
        RankingTestSupport.idle();
        assertFalse(form.isFinishing());
        // The form must undo its saving state: the save button and the name field are enabled
        // again and the progress bar is gone.
        assertTrue(form.findViewById(R.id.fabSave).isEnabled());
        assertTrue(form.findViewById(R.id.tietWaifuName).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.pbPostulateWaifu).getVisibility());
        // Checks the whole Propuestas node, not just this season's, since the seed creates none.
        assertFalse(RankingTestSupport.read("RankingWaifus/Temporada/Propuestas").exists());
    }

    /** Gives Frieren the first place from the season's waifu list; returns the list. */
    private static RecyclerView voteFrierenFirst() {
        // Each call opens a fresh MainActivity, so after signInOnBetosPhone the second call shows
        // the list as Beto's session sees it.
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvWaifusSeasonRanking).performClick();
        RankingTestSupport.idle();
        RecyclerView list = RankingTestSupport.laidOut(RankingTestSupport.shown(main).requireView().findViewById(R.id.rvRankingWaifus));
        // The seed's only approved waifu is Frieren, so the first row is hers.
        list.getChildAt(0).performClick();
        RankingTestSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivWP1).performClick();
        RankingTestSupport.idle();
        // Laid out again after the vote so the child count reflects the rows bound after the list
        // refreshed.
        return RankingTestSupport.laidOut(list);
    }

    /** Ana, then Beto on his phone, each give Frieren the first place: both votes count, and the list shows her once. */
    @Test
    public void twoUsersVoteTheSamePlace() throws Exception {
        RankingTestSupport.signIn();
        // One row after Ana's vote: her vote adds no second Frieren row.
        assertEquals(1, voteFrierenFirst().getChildCount());
        // Beto's phone starts with an empty Room database, so he has no local vote for this slot.
        RankingTestSupport.signInOnBetosPhone();
        RecyclerView list = voteFrierenFirst();
        String approved = "RankingWaifus/Temporada/Aprobadas/" + AppUtils.getCurrentYear() + "/" + AppUtils.getCurrentSeason() + "/Frieren|Sousou no Frieren";
        // 60 is Ana's 30 plus Beto's 30 on the seeded 0, so the second user's vote is added rather
        // than blocked by the first.
        assertEquals(60, RankingTestSupport.read(approved).getValue(WaifuRanking.class).getPoints());
        assertEquals(1, list.getChildCount());
    }

    /** The year's first place, Frieren, names no postulating user: in her detail sheet a tap on the user picture is ignored. */
    @Test
    public void detailOfAWaifuWithoutPosterIgnoresTheUserTap() throws Exception {
        RankingTestSupport.signIn();
        // In January (month 0) the annual ranking covers the previous year, as the year card in
        // RankingGeneralTest also assumes; any other month uses this year.
        int year = AppUtils.getCurrentMonth() == 0 ? AppUtils.getCurrentYear() - 1 : AppUtils.getCurrentYear();
        // This annual entry gets 90, and in the podium test Marin gets 60; the tests expect the 90
        // entry in first place.
        FirebaseDatabase.getInstance().getReference("RankingWaifus/Anyo/Aprobadas/" + year + "/Frieren|Sousou no Frieren")
                .setValue(new AnnualWaifuRanking("Frieren", "Sousou no Frieren", AppUtils.getCurrentSeason(), 90, year));
        // Only name and anime are set, so this season entry names no postulating user; it replaces
        // the seeded Frieren when year equals the current year.
        WaifuRanking frieren = new WaifuRanking();
        frieren.setName("Frieren");
        frieren.setAnime("Sousou no Frieren");
        FirebaseDatabase.getInstance().getReference("RankingWaifus/Temporada/Aprobadas/" + year + "/" + AppUtils.getCurrentSeason()
                + "/Frieren|Sousou no Frieren").setValue(frieren);
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvWaifusAnualRanking).performClick();
        RankingTestSupport.idle();
        // cvInfoFirstPlace opens the first place's detail sheet.
        RankingTestSupport.laidOut(RankingTestSupport.shown(main).requireView().findViewById(R.id.rvRankingWaifus))
                .getChildAt(0).findViewById(R.id.cvInfoFirstPlace).performClick();
        RankingTestSupport.idle();
        // The assert only requires that the latest dialog is still showing once the tap on the
        // user picture has been processed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivWDUserImage).performClick();
        RankingTestSupport.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The year's waifu ranking with two approved waifus: one podium row with the first and second places. */
    @Test
    public void annualRankingWithTwoWaifusShowsThePodium() throws Exception {
        RankingTestSupport.signIn();
        int year = AppUtils.getCurrentMonth() == 0 ? AppUtils.getCurrentYear() - 1 : AppUtils.getCurrentYear();
        FirebaseDatabase.getInstance().getReference("RankingWaifus/Anyo/Aprobadas/" + year + "/Frieren|Sousou no Frieren")
                .setValue(new AnnualWaifuRanking("Frieren", "Sousou no Frieren", AppUtils.getCurrentSeason(), 90, year));
        FirebaseDatabase.getInstance().getReference("RankingWaifus/Anyo/Aprobadas/" + year + "/Marin|Sono Bisque Doll")
                .setValue(new AnnualWaifuRanking("Marin", "Sono Bisque Doll", AppUtils.getCurrentSeason(), 60, year));
        // Lets both writes settle before the screen reads the annual node.
        RankingTestSupport.idle();

        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvWaifusAnualRanking).performClick();
        RankingTestSupport.idle();
        RecyclerView list = RankingTestSupport.laidOut(RankingTestSupport.shown(main).requireView().findViewById(R.id.rvRankingWaifus));
        // Two waifus make one adapter item: the podium row holds the first and second places
        // together.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Frieren", ((TextView) list.getChildAt(0).findViewById(R.id.tvNombreElementoPrimerLugar)).getText().toString());
        assertEquals("Marin", ((TextView) list.getChildAt(0).findViewById(R.id.tvNombreElementoSegundoLugar)).getText().toString());
    }

    /** Opens the postulation form from the season's waifu list and fills it with Marin and a picked image. */
    private static PostulateWaifuActivity postulateMarin(MainActivity main) throws Exception {
        // The FAB starts PostulateWaifuActivity through an intent; Robolectric records the intent
        // instead of launching it, so the form is built from that captured intent.
        RankingTestSupport.shown(main).requireView().findViewById(R.id.fabPostulate).performClick();
        RankingTestSupport.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        PostulateWaifuActivity form = Robolectric.buildActivity(PostulateWaifuActivity.class, started).setup().get();
        ((EditText) form.findViewById(R.id.tietWaifuName)).setText("Marin");
        ((EditText) form.findViewById(R.id.tietWaifuAnime)).setText("Sono Bisque Doll");
        // Tapping the image opens a picker for a result; receiveResult answers that same request
        // with RESULT_OK and the uri registered by RankingTestSupport.image, as the gallery would.
        form.findViewById(R.id.ivWaifuImage).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(RankingTestSupport.image("marin")));
        return form;
    }
}
