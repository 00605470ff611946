// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served): a '/' path into
// the in-memory tree; setValue (null deletes) and runTransaction write there and raise the listeners' events.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        Repo.validatePath(pathString);
        return new DatabaseReference(Repo.append(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        Repo.get().setValue(path, value);
        return Tasks.forResult(null);
    }

    public void runTransaction(Transaction.Handler handler) {
        if (handler == null) throw new NullPointerException("Can't pass null for argument 'handler' in runTransaction()");
        Repo.get().runTransaction(this, handler);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }
}
