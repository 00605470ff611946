package com.zalnoren.diarioanime.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks2.SeasonRankingTransaction;
import app.model.SeasonalAnimeRanking;
import app.model2.RankingAnimeSeasonFb;
import app.util.RankingRepository;
import kotlin.jvm.internal.Ref;

/**
 * Season vote (RankingBottomSheetHandler's community step): the per-user control key
 * user/year|season|rank is claimed by SeasonRankingTransaction, which then adds the slot's points
 * (VotePointsTransaction). A second vote for the same slot finds the key taken and adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonVoteTest {

    private static void vote(DatabaseReference root, String anime, int rank) {
        SeasonalAnimeRanking vote = new SeasonalAnimeRanking(0);
        vote.setUserId("u1");
        vote.setItemName(anime);
        vote.setYear(2024);
        vote.setSeason(2);
        vote.setRank(rank);
        Ref.BooleanRef flag = new Ref.BooleanRef();
        flag.element = true;
        root.child("RankingAnimesTemporada/Control/" + vote.getUserId() + "/" + vote.getYear() + "|" + vote.getSeason() + "|" + vote.getRank())
                .runTransaction(new SeasonRankingTransaction(flag, new RankingRepository(), root, vote));
    }

    private static RankingAnimeSeasonFb read(DatabaseReference root, String anime) {
        AtomicReference<RankingAnimeSeasonFb> out = new AtomicReference<>();
        root.child("RankingAnimesTemporada/Ranquines/2024/2/" + anime).addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out.set(snapshot.getValue(RankingAnimeSeasonFb.class));
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        return out.get();
    }

    @Test
    public void firstVoteOfASlotCountsAndASecondOneForTheSameSlotDoesNot() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        vote(root, "Frieren", 1);
        assertEquals(30, read(root, "Frieren").getPuntos());
        assertEquals(1, read(root, "Frieren").getCantMejor1());

        vote(root, "Dandadan", 1);
        assertNull(read(root, "Dandadan"));
        assertEquals(30, read(root, "Frieren").getPuntos());

        vote(root, "Frieren", 4);
        assertEquals(0, read(root, "Frieren").getPuntos());
        assertEquals(1, read(root, "Frieren").getCantPeor1());
    }
}
