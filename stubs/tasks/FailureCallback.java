// Stands in for com.google.android.gms.tasks.OnFailureListener under the invented name tasks.FailureCallback.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureCallback extends OnFailureListener {
}
