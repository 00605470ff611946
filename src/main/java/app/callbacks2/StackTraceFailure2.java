package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure callback that only prints the stack trace; nothing is shown to the user.
 */
public final class StackTraceFailure2 implements j8.e_2 {
    @Override
    public final void q(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        exception.printStackTrace();
    }
}
