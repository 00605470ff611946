/*
 * Supplies a shared one-argument Kotlin function object, reached through INSTANCE, for callers
 * that need a callback taking a GenreContent and doing nothing with it.
 */
package app.listeners2;

import app.model.GenreContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Function that only checks its argument and returns Unit.
public final class NoOpHandler extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a GenreContent, and the
        // check throws for null.
        Intrinsics.checkNotNullParameter((GenreContent) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpHandler() {
        // Arity 1 is passed to Kotlin's Lambda base to match Function1.
        super(1);
    }
}
