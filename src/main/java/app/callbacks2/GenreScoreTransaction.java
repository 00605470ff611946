/*
 * Firebase Realtime Database transaction that copies a precomputed average score onto a
 * GenreRating node, storing both the value and its negation. If the node holds no data, nothing is
 * written. If score is null, the existing object is written back unchanged.
 */
package app.callbacks2;

import app.model2.GenreRating;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class GenreScoreTransaction implements Transaction.Handler {

    public final Float score;

    public GenreScoreTransaction(Float score) {
        this.score = score;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        GenreRating tempFbObject = mutableData.getValue(GenreRating.class);

        if (tempFbObject != null) {
            if (score != null) {
                tempFbObject.setCalificacionPromedio(score);
                // For example, a score of 7.5 is stored as 7.5 and as -7.5.
                tempFbObject.setCalificacionPromedioNegativo(score * -1);
            }
            mutableData.setValue(tempFbObject);

        }
        return Transaction.success(mutableData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Transacción de puntuación género completada");

    }
}
