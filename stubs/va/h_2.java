// Stand-in for com.google.firebase.database.DatabaseReference under its obfuscated name va.h_2, kept for the
// purchase code (CreditsPurchaseSuccess), which stays as written: a view of a DatabaseReference of the
// database stand-in whose obfuscated members hand on to the real ones.
package va;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;

public class h_2 {
    public final DatabaseReference reference;

    public h_2(DatabaseReference reference) {
        this.reference = reference;
    }

    /** child(String) */
    public h_2 p(String path) {
        return new h_2(reference.child(path));
    }

    /** runTransaction(Transaction.Handler) */
    public void r(Transaction.Handler handler) {
        reference.runTransaction(handler);
    }

    /** setValue(Object) */
    public j8.i_2<Void> s(Object value) {
        return new j8.b0_2<>(reference.setValue(value));
    }
}
