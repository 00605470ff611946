// Stand-in for com.google.firebase.database.FirebaseDatabase under its obfuscated name va.j_2: each obfuscated
// member hands on to the FirebaseDatabase stand-in.
package va;

import com.google.firebase.database.FirebaseDatabase;

public class j_2 {
    public final FirebaseDatabase database;

    public j_2(FirebaseDatabase database) {
        this.database = database;
    }

    /** getInstance() */
    public static j_2 a() {
        return new j_2(FirebaseDatabase.getInstance());
    }

    /** getReference() */
    public h_2 b() {
        return new h_2(database.getReference());
    }

    /** getReference(String) */
    public h_2 c(String path) {
        return new h_2(database.getReference(path));
    }
}
