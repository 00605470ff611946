/*
 * Failure listener that checks the exception is non-null and then prints its stack trace to
 * standard error.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class StackTraceFailure2 implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        exception.printStackTrace();
    }
}
