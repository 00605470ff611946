// Stand-in for com.google.firebase.database.FirebaseDatabase under the name data.Database, as the community
// ranking reads it: instance() is FirebaseDatabase.getInstance().getReference(), the root of the database.
package data;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class Database {
    private Database() {
    }

    /** FirebaseDatabase.getInstance().getReference() */
    public static DatabaseReference instance() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
