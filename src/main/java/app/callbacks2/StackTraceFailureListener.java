/*
 * Failure callback that only prints the exception's stack trace to standard error.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class StackTraceFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
