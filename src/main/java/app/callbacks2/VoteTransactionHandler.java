/*
 * Realtime Database transaction handler that adds one ranking vote for a seasonal anime at the
 * node the transaction runs on. If the node has no children, it builds a new RankingAnimeSeasonFb
 * from the item's name and image URIs. Otherwise it reads the stored record and refreshes only the
 * image URIs. In either case rank adds points, increments the matching counter and sets the last
 * points, and the record is written back and committed.
 */
package app.callbacks2;

import app.model.SeasonalAnimeRanking;
import app.model2.RankingAnimeSeasonFb;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class VoteTransactionHandler implements Transaction.Handler {
    public final SeasonalAnimeRanking item;

    public VoteTransactionHandler(SeasonalAnimeRanking item) {
        this.item = item;
    }

    // Adds 30, 20 or 10 points for a vote in position 1, 2 or 3
    @Override
    public Transaction.Result doTransaction(MutableData currentData) {
        RankingAnimeSeasonFb r;
        // Firebase may call this function more than once when its local value was stale, so
        // everything is recomputed from currentData on each call and nothing is kept in fields.
        if (!currentData.hasChildren()) {
            r = new RankingAnimeSeasonFb();
            SeasonalAnimeRanking item = this.item;
            r.setNombre(item.itemName);
            r.setUriImagenVertical(item.imageVerticalUri);
            r.setUriImagenHorizontal(item.imageHorizontalUri);
            // A rank outside 1 to 3 changes no points or counters in either branch, but the record
            // is still written with its name and image fields.
            int rank = this.item.rank;
            if (rank == 1) {
                r.setPuntos(r.getPuntos() + 30);
                r.setCantMejor1(r.getCantMejor1() + 1);
                r.setUltimosPuntos(30);
            } else if (rank == 2) {
                r.setPuntos(r.getPuntos() + 20);
                r.setCantMejor2(r.getCantMejor2() + 1);
                r.setUltimosPuntos(20);
            } else if (rank == 3) {
                r.setPuntos(r.getPuntos() + 10);
                r.setCantMejor3(r.getCantMejor3() + 1);
                r.setUltimosPuntos(10);
            }
        } else {
            Object d = currentData.getValue(RankingAnimeSeasonFb.class);
            SeasonalAnimeRanking item = this.item;
            r = (RankingAnimeSeasonFb) d;
            if (r != null) {
                r.setUriImagenVertical(item.imageVerticalUri);
            }
            if (r != null) {
                r.setUriImagenHorizontal(item.imageHorizontalUri);
            }

            int rank = item.rank;
            if (rank == 1) {
                if (r != null) {
                    // Example: a rank 1 vote on a record with 50 points and 2 first places leaves
                    // 80 points, 3 first places and 30 as last points.
                    r.setPuntos(r.getPuntos() + 30);
                }
                if (r != null) {
                    r.setCantMejor1(r.getCantMejor1() + 1);
                }
                if (r != null) {
                    r.setUltimosPuntos(30);
                }
            } else if (rank == 2) {
                if (r != null) {
                    r.setPuntos(r.getPuntos() + 20);
                }
                if (r != null) {
                    r.setCantMejor2(r.getCantMejor2() + 1);
                }
                if (r != null) {
                    r.setUltimosPuntos(20);
                }

            } else if (rank == 3) {
                if (r != null) {
                    r.setPuntos(r.getPuntos() + 10);
                }
                if (r != null) {
                    r.setCantMejor3(r.getCantMejor3() + 1);
                }
                if (r != null) {
                    r.setUltimosPuntos(10);
                }
            }
        }

        // r is null only when currentData maps to null; setting null clears the node, and the
        // transaction still returns success.
        currentData.setValue(r);
        return Transaction.success(currentData);
    }

    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        // Prints the same fixed line whatever committed and error hold.
        System.out.println("Transacci\u00f3n votaci\u00f3n animes a\u00f1o completada");
    }
}
