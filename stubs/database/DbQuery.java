// Stand-in for com.google.firebase.database.Query under the name database.DbQuery: a view of a Query of the
// database stand-in whose members (and the code's other names for them) hand on to the real ones.
package database;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class DbQuery {
    public final Query source;

    public DbQuery(Query source) {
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

    public void removeEventListener(ValueEventListener listener) {
        source.removeEventListener(listener);
    }

    public DbQuery equalTo(String value) {
        return new DbQuery(source.equalTo(value));
    }

    public DbQuery orderByChild(String path) {
        return new DbQuery(source.orderByChild(path));
    }
}
