/*
 * Shared single-instance one-argument callback whose only effect is to cast its argument to
 * GenreContent, check it is not null, and return Unit.
 */
package app.listeners2;

import app.model.GenreContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpEventHandler extends Lambda implements Function1 {
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    public NoOpEventHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object genre) {
        Intrinsics.checkNotNullParameter((GenreContent) genre, "it");
        return Unit.INSTANCE;
    }
}
