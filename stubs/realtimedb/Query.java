// Stand-in for com.google.firebase.database.Query under the name realtimedb.Query: a view of a Query of the
// database stand-in whose members hand on to the real ones.
package realtimedb;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;

public class Query {
    public final com.google.firebase.database.Query source;

    public Query(com.google.firebase.database.Query source) {
        this.source = source;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        return source.addChildEventListener(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        source.addListenerForSingleValueEvent(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        return source.addValueEventListener(listener);
    }

    public Query limitToLast(int limit) {
        return new Query(source.limitToLast(limit));
    }

    public Query orderByChild(String path) {
        return new Query(source.orderByChild(path));
    }
}
