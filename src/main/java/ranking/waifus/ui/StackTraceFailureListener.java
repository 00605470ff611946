package ranking.waifus.ui;

import kotlin.jvm.internal.Intrinsics;

import tasks.FailureCallback;

/**
 * Same behaviour as LogFailureListener: prints the stack trace and shows nothing to the user.
 */
public final class StackTraceFailureListener implements FailureCallback {
    @Override // tasks.FailureCallback
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
    }
}
