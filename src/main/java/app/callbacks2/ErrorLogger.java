package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure callback whose output depends on kind.
 */
public final class ErrorLogger implements j8.e_2 {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void q(Exception exception) {
        // Kinds 0 and 1 both print only the message; any other kind prints the full stack trace.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(exception, "it");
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
