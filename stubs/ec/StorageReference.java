// Stand-in for com.google.firebase.storage.StorageReference under the name ec.StorageReference (the code's
// other name for ec.l_2, which extends it): a view of a StorageReference of the storage stand-in.
package ec;

import android.net.Uri;

public class StorageReference {
    public final com.google.firebase.storage.StorageReference reference;

    public StorageReference(com.google.firebase.storage.StorageReference reference) {
        this.reference = reference;
    }

    /** getDownloadUrl() */
    public j8.i_2<Uri> e() {
        return new j8.b0_2<>(reference.getDownloadUrl());
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
