/*
 * Firebase transaction handler that adds a vote's points to one ranking node. Points depend on
 * rank: 1 gives 30, 2 gives 20, and any other value gives 10. Category 1 reads and writes the node
 * as WaifuRanking, and any other category uses AnnualWaifuRanking. An existing node has its points
 * raised by that amount; an empty node gets a fresh entry holding just those points. Once Firebase
 * finishes, the callback is invoked.
 */
package app.ranking.waifus;

import app.model2.AnnualWaifuRanking;
import app.model2.WaifuRanking;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class WaifuVoteTransactionHandler implements Transaction.Handler {
    /**
     * Selects the model class: 1 means WaifuRanking, and any other value means AnnualWaifuRanking.
     */
    public final int category;
    public final WaifuRanking waifu;
    /**
     * The place given by the voter; any rank other than 1 or 2, including 0 or a negative value,
     * scores 10.
     */
    public final int rank;
    /**
     * Invoked once on completion with the boxed Integer 1.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public WaifuVoteTransactionHandler(int category, WaifuRanking waifu, int rank, kotlin.jvm.functions.Function1 callback) {
        this.category = category;
        this.waifu = waifu;
        this.rank = rank;
        this.callback = callback;
    }

    // Called when the transaction has finished.
    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Waifu vote transaction completed");
        // The callback gets 1 whether or not the transaction committed or failed; error and
        // committed are not inspected.
        callback.invoke(1);
    }

    // Adds the points for the vote's rank to the stored entry, or writes a new entry with them.
    @Override
    public Transaction.Result doTransaction(MutableData mutableData) {
        int puntos;
        // hasChildren tells an existing object node from an empty one. Firebase may first run
        // doTransaction against a locally cached empty value and then retry with the server value,
        // so the create branch can run before the update branch.
        if (mutableData.hasChildren()) {
            if (category == 1) {
                WaifuRanking waifuDetail = mutableData.getValue(WaifuRanking.class);
                // If the stored data cannot be mapped, the node is left as it is and the
                // transaction still succeeds.
                if (waifuDetail != null) {
                    switch (rank) {
                        case 1:
                            puntos = 30;
                            break;
                        case 2:
                            puntos = 20;
                            break;
                        default:
                            puntos = 10;
                    }
                    // Example: a stored value of 50 points with rank 2 becomes 70 and is written
                    // back.
                    int puntosIniciales = waifuDetail.getPoints();
                    waifuDetail.setPoints(puntosIniciales + puntos);
                    mutableData.setValue(waifuDetail);
                }
            } else {
                AnnualWaifuRanking objWaifu = mutableData.getValue(AnnualWaifuRanking.class);
                if (objWaifu != null) {
                    switch (rank) {
                        case 1:
                            puntos = 30;
                            break;
                        case 2:
                            puntos = 20;
                            break;
                        default:
                            puntos = 10;
                    }
                    // Same arithmetic as the WaifuRanking branch: for example, 40 stored with rank
                    // 1 becomes 70.
                    int puntosIniciales = objWaifu.getPoints();
                    objWaifu.setPoints(puntosIniciales + puntos);
                    mutableData.setValue(objWaifu);
                }
            }
        } else {
            Object waifuRanking;
            if (category == 1) {
                switch (rank) {
                    case 1:
                        puntos = 30;
                        break;
                    case 2:
                        puntos = 20;
                        break;
                    default:
                        puntos = 10;
                }

                // The WaifuRanking passed to the constructor is mutated, and its points become 30,
                // 20 or 10, overwriting any earlier value.
                waifu.setPoints(puntos);
                waifuRanking = waifu;
            } else {
                Integer seasonID = waifu.getSeasonID();
                // A null seasonID becomes 0 for the new entry's third constructor argument.
                int year = seasonID != null ? seasonID : 0;
                switch(rank) {
                    case 1:
                        puntos = 30;
                        break;
                    case 2:
                        puntos = 20;
                        break;
                    case 3:
                    default:
                        puntos = 10;
                }
                // The new annual entry takes its name and anime from the waifu, then the season
                // value, the points, and a fixed last argument.
                waifuRanking = new AnnualWaifuRanking(waifu.getName(), waifu.getAnime(), year, puntos, 2022);
            }

            mutableData.setValue(waifuRanking);
        }

        // Always returns success, so Firebase commits whatever mutableData now holds, including a
        // node left unchanged.
        return Transaction.success(mutableData);
    }
}
