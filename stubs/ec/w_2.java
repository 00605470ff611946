// Stand-in for com.google.firebase.storage.UploadTask under its obfuscated name ec.w_2, as the code reads it:
// b is its success-listener queue, c its failure-listener queue (ec.a0_2), both on the upload of the
// storage stand-in.
package ec;

import com.google.firebase.storage.UploadTask;

public class w_2 extends b0_2 {
    public final a0_2 b;
    public final a0_2 c;

    public w_2(UploadTask task) {
        super(task);
        this.b = new a0_2(task, true);
        this.c = new a0_2(task, false);
    }
}
