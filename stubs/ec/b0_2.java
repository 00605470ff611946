// Stand-in for com.google.firebase.storage.StorageTask under its obfuscated name ec.b0_2.
package ec;

import com.google.firebase.storage.UploadTask;

public class b0_2 {
    public final UploadTask task;

    public b0_2(UploadTask task) {
        this.task = task;
    }
}
