// Stand-in for com.google.firebase.database.FirebaseDatabase under the name va.FirebaseDatabase: hands each
// member (and its obfuscated names a, b) on to the FirebaseDatabase stand-in.
package va;

public class FirebaseDatabase {
    public final com.google.firebase.database.FirebaseDatabase source;

    public FirebaseDatabase(com.google.firebase.database.FirebaseDatabase source) {
        this.source = source;
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(com.google.firebase.database.FirebaseDatabase.getInstance());
    }

    /** getInstance() */
    public static FirebaseDatabase a() {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(source.getReference());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(source.getReference(path));
    }

    /** getReference() */
    public DatabaseReference b() {
        return getReference();
    }
}
