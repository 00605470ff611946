/*
 * Shared one-argument function that only requires its argument, a GenreContent, to be non-null and
 * returns Unit.
 */
package app.listeners2;

import app.model.GenreContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreItemAction extends Lambda implements Function1 {
    public static final IgnoreItemAction INSTANCE = new IgnoreItemAction();

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((GenreContent) p, "it");
        return Unit.INSTANCE;
    }

    public IgnoreItemAction() {
        super(1);
    }
}
