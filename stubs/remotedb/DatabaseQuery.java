// Stand-in for com.google.firebase.database.Query under the name remotedb.DatabaseQuery: orderBy is
// orderByChild, limit is limitToFirst and addListener is addValueEventListener.
package remotedb;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class DatabaseQuery {
    public final Query source;

    public DatabaseQuery(Query source) {
        this.source = source;
    }

    public DatabaseQuery orderBy(String path) {
        return new DatabaseQuery(source.orderByChild(path));
    }

    public DatabaseQuery limit(int limit) {
        return new DatabaseQuery(source.limitToFirst(limit));
    }

    public ValueEventListener addListener(ValueEventListener listener) {
        return source.addValueEventListener(listener);
    }
}
