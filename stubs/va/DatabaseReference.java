// Stand-in for com.google.firebase.database.DatabaseReference under the name va.DatabaseReference: a view of a
// DatabaseReference of the database stand-in whose members (and the code's other names for them) hand on to
// the real ones.
package va;

import com.google.firebase.database.Transaction;

public class DatabaseReference extends Query {
    public final com.google.firebase.database.DatabaseReference reference;

    public DatabaseReference(com.google.firebase.database.DatabaseReference reference) {
        super(reference);
        this.reference = reference;
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(reference.child(path));
    }

    /** child(String) */
    public DatabaseReference childPath(String path) {
        return child(path);
    }

    /** child(String) under its obfuscated name */
    public DatabaseReference p(String path) {
        return child(path);
    }

    public void runTransaction(Transaction.Handler handler) {
        reference.runTransaction(handler);
    }

    public com.google.android.gms.tasks.Task<Void> setValue(Object value) {
        return reference.setValue(value);
    }

    /** runTransaction(Transaction.Handler) under its obfuscated name */
    public void r(Transaction.Handler handler) {
        runTransaction(handler);
    }

    /** setValue(Object) under its obfuscated name */
    public j8.i_2<Void> s(Object value) {
        return new j8.b0_2<>(reference.setValue(value));
    }
}
