/*
 * Handles a Firebase transaction that claims a slot. doTransaction writes 1 into an empty node and
 * records in ready whether it did so. onComplete then either reports code 3 when the slot already
 * held data, or starts a second transaction on the waifu's entry under the approved-ranking path.
 * The BooleanRef is the only state the two callbacks share.
 */
package app.ranking.waifus;

import app.model2.WaifuRanking;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

public final class RankingLoadCallback implements Transaction.Handler {
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.internal.Ref.BooleanRef ready;
    public final int rank;
    public final int season;
    public final int type;
    public final WaifuRanking waifu;
    public final int year;

    public RankingLoadCallback(kotlin.jvm.internal.Ref.BooleanRef booleanRef, int i, int i2, int i3, int i4, WaifuRanking waifuRanking, kotlin.jvm.functions.Function1 voteResultHandler) {
        this.ready = booleanRef;
        this.type = i;
        this.rank = i2;
        this.year = i3;
        this.season = i4;
        this.waifu = waifuRanking;
        this.onResult = voteResultHandler;
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        // ready is set only in doTransaction(). False means the slot already held data, and that is reported
        // as code 3.
        if (this.ready.element) {
            int i = this.type;
            int i2 = this.rank;
            int i3 = this.year;
            int i4 = this.season;
            WaifuRanking waifuRanking = this.waifu;
            kotlin.jvm.functions.Function1 itemClicklistener = this.onResult;
            String path;
            // Type 1 selects the seasonal branch keyed by year and season, e.g. year 5 and season
            // 2 give RankingWaifus/Temporada/Aprobadas/5/2; any other type uses only the year.
            if (i == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("RankingWaifus/Temporada/Aprobadas/");
                stringBuilder.append(i3);
                stringBuilder.append('/');
                stringBuilder.append(i4);
                path = stringBuilder.toString();
            } else {
                path = "RankingWaifus/Anyo/Aprobadas/" + i3;
            }
            // The child key joins name and anime with a pipe, so name A and anime B give A|B;
            // WaifuVoteTransactionHandler takes over with type, rank and the result callback.
            FirebaseDatabase.getInstance().getReference().child(path).child(waifuRanking.getName() + '|' + waifuRanking.getAnime())
                    .runTransaction(new WaifuVoteTransactionHandler(i, waifuRanking, i2, itemClicklistener));
            return;
        }
        this.onResult.invoke(Integer.valueOf(3));
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        // Firebase can run this more than once, the first time against locally cached data, so
        // ready holds whatever the last run saw.
        if (mutableData.getValue() != null) {
            this.ready.element = false;
        } else {
            mutableData.setValue(Integer.valueOf(1));
            this.ready.element = true;
        }
        return Transaction.success(mutableData);
    }
}
