// Stand-in for com.google.firebase.storage.StorageTask under its obfuscated name ec.b0_2, and its nested
// SnapshotBase (b_2), which the upload's UploadTask.TaskSnapshot extends, as in the SDK.
package ec;

import com.google.firebase.storage.UploadTask;

public class b0_2 {
    public final UploadTask task;

    public b0_2(UploadTask task) {
        this.task = task;
    }

    public static class b_2 {
    }
}
