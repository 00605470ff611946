package com.zalnoren.diarioanime.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.memories.PhraseDraft;
import app.model2.WaifuRanking;
import app.ranking.waifus.RankingLoadCallback;
import app.ranking.waifus.WaifuRankingRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Waifu of the season: a postulation with its image (WaifuRankingRepository.uploadWaifuImage: image
 * to storage, record under RankingWaifus/Temporada/Propuestas, result 1), then a vote as
 * RankingWaifusFragment.vote does it: the vote row in Room, the control key claimed by
 * RankingLoadCallback, the rank's points added to the approved entry; a second vote for the same
 * slot reports 3 and adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WaifuPostulateAndVoteTest {

    /** The database singleton outlives a test's files: each test opens its own and closes it. */
    @Before
    @After
    public void forgetDatabase() {
        if (AppBaseDatos.instance != null) AppBaseDatos.instance.close();
        AppBaseDatos.instance = null;
    }

    private static WaifuRanking read(String path) {
        AtomicReference<WaifuRanking> out = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out.set(snapshot.getValue(WaifuRanking.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return out.get();
    }

    private static void vote(WaifuRanking waifu, int priority, List<Integer> results) {
        Ref.BooleanRef result = new Ref.BooleanRef();
        result.element = true;
        FirebaseDatabase.getInstance().getReference()
                .child("RankingWaifus/Control/ControlTemporada/" + waifu.getUidPostulationUser() + "/" + waifu.getYear() + "|" + waifu.getSeasonID() + "|" + priority)
                .runTransaction(new RankingLoadCallback(result, 1, priority, waifu.getYear(), waifu.getSeasonID(), waifu,
                        status -> { results.add((Integer) status); return Unit.INSTANCE; }));
    }

    @Test
    public void postulatesWithAnImageAndVotesOncePerSlot() throws Exception {
        File image = File.createTempFile("waifu", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        WaifuRanking waifu = new WaifuRanking();
        waifu.setName("Frieren");
        waifu.setAnime("Sousou no Frieren");
        waifu.setUriImagen(Uri.fromFile(image).toString());
        waifu.setUidPostulationUser("u1");
        waifu.setAddedDate(1700000000000L);
        waifu.setSeasonID(4);
        waifu.setYear(2023);

        List<Integer> results = new ArrayList<>();
        WaifuRankingRepository.uploadWaifuImage(1, waifu, status -> { results.add((Integer) status); return Unit.INSTANCE; }, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), results);
        WaifuRanking proposal = read("RankingWaifus/Temporada/Propuestas/2023/4/" + WaifuRankingRepository.proposalKey(waifu));
        assertNotNull(proposal);
        assertEquals("Sousou no Frieren", proposal.getAnime());
        assertTrue(proposal.getUriImagen().length() > 0);

        // Approved by an admin: the same record under its approved key, with no points yet.
        FirebaseDatabase.getInstance().getReference().child("RankingWaifus/Temporada/Aprobadas/2023/4/" + WaifuRankingRepository.approvedKey(waifu)).setValue(proposal);

        AppBaseDatos database = AppBaseDatos.getInstance(RuntimeEnvironment.getApplication());
        PhraseDraft row = new PhraseDraft();
        row.setCharacterName(waifu.getName());
        row.setPhrase(waifu.getAnime());
        row.setContextDescription(waifu.getUriImagen());
        row.setFavorite(1);
        row.setElementType(4);
        row.setPriority(2023);
        row.setStatus(1);
        assertTrue(database.waifuVoteDao().insertVote(row) != 0L);
        assertEquals("Frieren", database.waifuVoteDao().findBySeasonYear(4, 2023).get(0).getCharacterName());
        assertEquals(1, database.waifuVoteDao().findBySeasonYear(4, 2023).get(0).getFavorite());

        results.clear();
        vote(waifu, 1, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), results);
        assertEquals(30, read("RankingWaifus/Temporada/Aprobadas/2023/4/Frieren|Sousou no Frieren").getPoints());

        vote(waifu, 1, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 3), results);
        assertEquals(30, read("RankingWaifus/Temporada/Aprobadas/2023/4/Frieren|Sousou no Frieren").getPoints());
    }
}
