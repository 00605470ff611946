// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served). No server: the data
// is one in-memory tree per app instance, which starts from the JSON file named by the system property
// firebase.database.seed (e.g. -Dfirebase.database.seed=/path/seed.json) or empty.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        Repo.get();
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Repo.parsePath(""));
    }

    public DatabaseReference getReference(String path) {
        if (path == null) throw new NullPointerException("Can't pass null for argument 'pathString' in getReference()");
        Repo.validatePath(path);
        return new DatabaseReference(Repo.parsePath(path));
    }
}
