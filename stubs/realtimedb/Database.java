// Stand-in for com.google.firebase.database.FirebaseDatabase under the name realtimedb.Database: hands each
// member on to the FirebaseDatabase stand-in.
package realtimedb;

import com.google.firebase.database.FirebaseDatabase;

public class Database {
    public final FirebaseDatabase source;

    public Database(FirebaseDatabase source) {
        this.source = source;
    }

    public static Database getInstance() {
        return new Database(FirebaseDatabase.getInstance());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(source.getReference());
    }
}
