package app.callbacks2;

import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * The year node's average score: the same update as GenreScoreTransaction, which does it; only the
 * message on completion is this transaction's own.
 */
public final class YearScoreTransaction implements Transaction.Handler {

    public final GenreScoreTransaction update;

    public YearScoreTransaction(Float score) {
        this.update = new GenreScoreTransaction(score);
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        return update.doTransaction(mutableData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Transacción de puntuación año completada");

    }
}
