// Stand-in for com.google.firebase.database.Query under its obfuscated name va.o_2: a view of a Query of the
// database stand-in whose obfuscated members hand on to the real ones (listeners of any of the code's
// listener names, all of which are real ValueEventListeners or ChildEventListeners).
package va;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class o_2 {
    public final Query query;

    public o_2(Query query) {
        this.query = query;
    }

    /** addChildEventListener(ChildEventListener) */
    public ChildEventListener a(ChildEventListener listener) {
        query.addChildEventListener(listener);
        return listener;
    }

    /** addListenerForSingleValueEvent(ValueEventListener) */
    public void c(ValueEventListener listener) {
        query.addListenerForSingleValueEvent(listener);
    }

    /** addValueEventListener(ValueEventListener) */
    public ValueEventListener d(ValueEventListener listener) {
        query.addValueEventListener(listener);
        return listener;
    }

    /** equalTo(String) */
    public o_2 g(String value) {
        return new o_2(query.equalTo(value));
    }

    /** equalTo(double) */
    public o_2 g(double value) {
        return new o_2(query.equalTo(value));
    }

    /** equalTo(boolean) */
    public o_2 g(boolean value) {
        return new o_2(query.equalTo(value));
    }

    /** limitToLast(int) */
    public o_2 i(int limit) {
        return new o_2(query.limitToLast(limit));
    }

    /** orderByChild(String) */
    public o_2 j(String path) {
        return new o_2(query.orderByChild(path));
    }
}
