package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure callback that only prints the exception message, which may be null.
 */
public final class ExceptionMessagePrinter implements j8.e_2 {
    @Override
    public final void q(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        String message = exception.getMessage();
        System.out.println(message);
    }
}
