// Stand-in for com.google.firebase.storage.StorageTask under its obfuscated name ec.b0_2, and its nested
// SnapshotBase (b_2), which the code's upload listeners are given: a view of the upload's TaskSnapshot.
package ec;

import com.google.firebase.storage.UploadTask;

public class b0_2 {
    public final UploadTask task;

    public b0_2(UploadTask task) {
        this.task = task;
    }

    public static class b_2 {
        public final UploadTask.TaskSnapshot snapshot;

        public b_2(UploadTask.TaskSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
