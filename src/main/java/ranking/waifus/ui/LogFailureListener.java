package ranking.waifus.ui;

import kotlin.jvm.internal.Intrinsics;

import tasks.FailureCallback;

/**
 * Only prints the stack trace. Nothing is shown to the user on failure.
 */
public final class LogFailureListener implements FailureCallback {
    @Override // tasks.FailureCallback
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
    }
}
