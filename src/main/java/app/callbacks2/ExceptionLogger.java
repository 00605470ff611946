/*
 * Prints the stack trace of a failed task; both branches of the kind switch do the same thing, so
 * kind changes nothing.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionLogger implements OnFailureListener {

    @Override
    public final void onFailure(Exception it) {
        switch (kind) {
            case 0:
                it.printStackTrace();
                break;
            default:
                it.printStackTrace();
        }
    }

    public final int kind;

    public ExceptionLogger(int kind) {
        this.kind = kind;
    }
}
