// Stand-in for com.google.firebase.database.Query under the name va.Query: a view of a Query of the database
// stand-in whose members (and the code's other names for them) hand on to the real ones.
package va;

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

    /** addListenerForSingleValueEvent(ValueEventListener) */
    public void addSingleValueListener(ValueEventListener listener) {
        source.addListenerForSingleValueEvent(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        return source.addValueEventListener(listener);
    }

    /** addValueEventListener(ValueEventListener) */
    public ValueEventListener addValueListener(ValueEventListener listener) {
        return source.addValueEventListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        source.removeEventListener(listener);
    }

    public Query equalTo(String value) {
        return new Query(source.equalTo(value));
    }

    public Query limitToFirst(int limit) {
        return new Query(source.limitToFirst(limit));
    }

    public Query orderByChild(String path) {
        return new Query(source.orderByChild(path));
    }
}
