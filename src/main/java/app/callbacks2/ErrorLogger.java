/*
 * Failure listener whose behaviour is set by the kind passed at construction. Kinds 0 and 1 print
 * the exception message to standard output. Any other kind prints the full stack trace.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements OnFailureListener {
    /**
     * Read on every failure and never changed after construction.
     */
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(exception, "it");
                // A null message prints as "null".
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(exception, "it");
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(exception, "it");
                exception.printStackTrace();
                return;
        }
    }
}
