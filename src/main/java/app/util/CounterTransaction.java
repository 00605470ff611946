/*
 * Adds one to a database counter inside a transaction: doTransaction reads the node, counts a
 * missing value as zero and writes the sum, and onComplete prints a fixed message.
 */
package app.util;

import com.google.firebase.database.MutableData;

import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Adds one to a public memory's comment count (MemoryCommentListener, after a comment is saved).
 */
public final class CounterTransaction implements Transaction.Handler {

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        Object value = currentData.getValue();
        // Example: no value gives 1, and a stored 4 gives 5.
        currentData.setValue(value == null ? 1L : ((Long) value) + 1L);
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        // Printed whether or not the write committed or failed.
        System.out.println("Comentario contado");
    }
}
