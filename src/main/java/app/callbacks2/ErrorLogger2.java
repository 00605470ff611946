/*
 * Logs a failed task's exception in one of two ways, chosen by the constructor argument: variant 0
 * prints only the exception message to standard output, and any other value prints the full stack
 * trace.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger2 implements OnFailureListener {
    public final int variant;

    public ErrorLogger2(int i) {
        this.variant = i;
    }

    @Override
    public final void onFailure(Exception it) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                String message = it.getMessage();
                System.out.println((Object) message);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                it.printStackTrace();
                return;
        }
    }
}
