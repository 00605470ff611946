package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only prints the stack trace; nothing is shown to the user.
 */
public final class StackTraceLogger implements j8.e_2 {
    @Override
    public final void q(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
    }
}
