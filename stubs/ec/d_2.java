// Stand-in for com.google.firebase.storage.FirebaseStorage under its obfuscated name ec.d_2: each obfuscated
// member hands on to the FirebaseStorage stand-in.
package ec;

import com.google.firebase.storage.FirebaseStorage;

public class d_2 {
    public final FirebaseStorage storage;

    public d_2(FirebaseStorage storage) {
        this.storage = storage;
    }

    /** getInstance() */
    public static d_2 b() {
        return new d_2(FirebaseStorage.getInstance());
    }

    /** getReference() */
    public l_2 d() {
        return new l_2(storage.getReference());
    }
}
