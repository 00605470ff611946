// Stand-in for com.google.firebase.database.FirebaseDatabase under the name remotedb.Database: hands each
// member on to the FirebaseDatabase stand-in.
package remotedb;

import com.google.firebase.database.FirebaseDatabase;

public class Database {
    public final FirebaseDatabase source;

    public Database(FirebaseDatabase source) {
        this.source = source;
    }

    public static Database getInstance() {
        return new Database(FirebaseDatabase.getInstance());
    }

    public DatabaseQuery getReference(String path) {
        return new DatabaseQuery(source.getReference(path));
    }
}
