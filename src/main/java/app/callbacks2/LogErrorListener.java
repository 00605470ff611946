/*
 * Failure callback that only logs: kind 0 prints the exception message to standard output, and
 * every other kind prints the full stack trace instead.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class LogErrorListener implements OnFailureListener {
    public final int kind;

    public LogErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
            default:
                exception.printStackTrace();
                return;
        }
    }
}
