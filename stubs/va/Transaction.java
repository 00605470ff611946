// Stands in for com.google.firebase.database.Transaction under the name va.Transaction: Handler is the real
// Transaction.Handler whose onComplete is written as b() (its parameters dropped); Result and success() are
// the real ones, inherited.
package va;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class Transaction extends com.google.firebase.database.Transaction {
    private Transaction() {
    }

    public interface Handler extends com.google.firebase.database.Transaction.Handler {
        /** onComplete(DatabaseError, boolean, DataSnapshot) */
        void b();

        @Override
        default void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            b();
        }
    }
}
