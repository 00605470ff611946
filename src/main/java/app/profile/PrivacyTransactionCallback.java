/*
 * Database transaction handler that sets the node to the stored isPrivate flag. It ignores
 * whatever value the node held. Completion only prints a line, whether or not the transaction
 * committed or failed.
 */
package app.profile;


import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
// Writes the ranking privacy flag inside a database transaction.
public final class PrivacyTransactionCallback implements Transaction.Handler {
    public final boolean isPrivate;

    public PrivacyTransactionCallback(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println((Object) "Transaction completed");
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        // The current value is not consulted, so every retry writes the same flag and the
        // transaction always reports success.
        mutableData.setValue(isPrivate);
        return Transaction.success(mutableData);
    }
}
