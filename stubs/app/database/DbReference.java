// Stand-in for com.google.firebase.database.DatabaseReference under the name app.database.DbReference: a view
// of a DatabaseReference of the database stand-in whose members hand on to the real ones.
package app.database;

import com.google.firebase.database.DatabaseReference;

public class DbReference extends Query {
    public final DatabaseReference reference;

    public DbReference(DatabaseReference reference) {
        super(reference);
        this.reference = reference;
    }

    public DbReference child(String path) {
        return new DbReference(reference.child(path));
    }
}
