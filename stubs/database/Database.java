// Stand-in for com.google.firebase.database.FirebaseDatabase under the name database.Database: hands each
// member (and the code's other names for them) on to the FirebaseDatabase stand-in.
package database;

import com.google.firebase.database.FirebaseDatabase;

public class Database {
    public final FirebaseDatabase source;

    public Database(FirebaseDatabase source) {
        this.source = source;
    }

    public static Database getInstance() {
        return new Database(FirebaseDatabase.getInstance());
    }

    public DatabaseNode getReference() {
        return new DatabaseNode(source.getReference());
    }

    public DatabaseNode getReference(String path) {
        return new DatabaseNode(source.getReference(path));
    }

    /** getReference() */
    public DatabaseNode getRootReference() {
        return getReference();
    }
}
