// Stand-in for com.google.firebase.database.Query under the name app.database.Query (what the code's
// DbReference orders and filters into): a view of a Query of the database stand-in whose members (and the
// code's other names for them) hand on to the real ones.
package app.database;

import com.google.firebase.database.ValueEventListener;

public class Query {
    public final com.google.firebase.database.Query source;

    public Query(com.google.firebase.database.Query source) {
        this.source = source;
    }

    /** addValueEventListener(ValueEventListener) */
    public ValueEventListener addListener(ValueEventListener listener) {
        return source.addValueEventListener(listener);
    }

    /** addListenerForSingleValueEvent(ValueEventListener): the code's one-time reads (downloads, syncs) */
    public void addValueListener(ValueEventListener listener) {
        source.addListenerForSingleValueEvent(listener);
    }

    public Query equalTo(String value) {
        return new Query(source.equalTo(value));
    }

    public Query orderByChild(String path) {
        return new Query(source.orderByChild(path));
    }
}
