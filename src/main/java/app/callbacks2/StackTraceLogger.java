/*
 * Failure listener that prints the exception's stack trace and does nothing else; a null exception
 * makes the Intrinsics check throw instead.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class StackTraceLogger implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
    }
}
