// Stand-in for com.google.firebase.database.FirebaseDatabase under the name va.Database: hands each member (and
// the code's other names for them) on to the FirebaseDatabase stand-in.
package va;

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

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(source.getReference(path));
    }

    /** getReference(String) */
    public DatabaseReference getReferenceAt(String path) {
        return getReference(path);
    }
}
