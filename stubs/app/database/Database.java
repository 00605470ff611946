// Stand-in for com.google.firebase.database.FirebaseDatabase under the name app.database.Database: hands each
// member on to the FirebaseDatabase stand-in.
package app.database;

import com.google.firebase.database.FirebaseDatabase;

public class Database {
    public final FirebaseDatabase source;

    public Database(FirebaseDatabase source) {
        this.source = source;
    }

    public static Database getInstance() {
        return new Database(FirebaseDatabase.getInstance());
    }

    public DbReference getReference() {
        return new DbReference(source.getReference());
    }
}
