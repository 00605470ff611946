// Stand-in for com.google.firebase.database.DatabaseReference under the name realtimedb.DatabaseReference: a
// view of a DatabaseReference of the database stand-in whose members hand on to the real ones.
package realtimedb;

public class DatabaseReference extends Query {
    public final com.google.firebase.database.DatabaseReference reference;

    public DatabaseReference(com.google.firebase.database.DatabaseReference reference) {
        super(reference);
        this.reference = reference;
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(reference.child(path));
    }
}
