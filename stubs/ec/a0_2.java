// Stand-in for the listener queue of com.google.firebase.storage.StorageTask under its obfuscated name
// ec.a0_2: a(activity, listener) adds an OnSuccessListener (given the upload's UploadTask.TaskSnapshot)
// or an OnFailureListener to the upload, as StorageTask.addOnSuccessListener / addOnFailureListener do.
package ec;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

public class a0_2 {
    private final UploadTask task;
    private final boolean success;

    a0_2(UploadTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    /** addListener(Activity, listener) */
    @SuppressWarnings("unchecked")
    public void a(Activity activity, Object listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        if (success) {
            OnSuccessListener<Object> onSuccess = (OnSuccessListener<Object>) listener;
            if (activity != null) task.addOnSuccessListener(activity, onSuccess);
            else task.addOnSuccessListener(onSuccess);
        } else {
            OnFailureListener onFailure = (OnFailureListener) listener;
            if (activity != null) task.addOnFailureListener(activity, onFailure);
            else task.addOnFailureListener(onFailure);
        }
    }
}
