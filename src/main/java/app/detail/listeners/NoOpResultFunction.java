package app.detail.listeners;

import app.model2.FrequentData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared one-argument callback that takes a FrequentData and returns without acting on it.
 */
public final class NoOpResultFunction extends Lambda implements xe.l_2 {

    public static final NoOpResultFunction INSTANCE = new NoOpResultFunction();

    public NoOpResultFunction() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // The cast fails for any argument that is not a FrequentData.
        Intrinsics.checkNotNullParameter((FrequentData) obj, "it");
        return oe.i_2.a;
    }
}
