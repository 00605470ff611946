// Stand-in for com.google.firebase.storage.StorageReference under its obfuscated name ec.l_2: each obfuscated
// member hands on to the StorageReference stand-in.
package ec;

import android.net.Uri;

public class l_2 extends StorageReference {
    public l_2(com.google.firebase.storage.StorageReference reference) {
        super(reference);
    }

    /** child(String) */
    public l_2 d(String path) {
        return new l_2(reference.child(path));
    }

    /** putFile(Uri) */
    public w_2 h(Uri uri) {
        return new w_2(reference.putFile(uri));
    }
}
