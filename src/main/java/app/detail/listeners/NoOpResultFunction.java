/*
 * A one-argument callback that checks its FrequentData argument is non-null and returns Unit. It
 * does nothing else, so callers can share the single INSTANCE.
 */
package app.detail.listeners;

import app.model2.FrequentData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpResultFunction extends Lambda implements Function1 {

    public static final NoOpResultFunction INSTANCE = new NoOpResultFunction();

    public NoOpResultFunction() {
        // 1 is the arity this Lambda reports for Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FrequentData) obj, "it");
        return Unit.INSTANCE;
    }
}
