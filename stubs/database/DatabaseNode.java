// Stand-in for com.google.firebase.database.DatabaseReference under the name database.DatabaseNode: a view of a
// DatabaseReference of the database stand-in whose members hand on to the real ones.
package database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

public class DatabaseNode extends DbQuery {
    public final DatabaseReference reference;

    public DatabaseNode(DatabaseReference reference) {
        super(reference);
        this.reference = reference;
    }

    public DatabaseNode child(String path) {
        return new DatabaseNode(reference.child(path));
    }

    public Task<Void> setValue(Object value) {
        return reference.setValue(value);
    }
}
