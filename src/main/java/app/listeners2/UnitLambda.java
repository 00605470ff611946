/*
 * Provides one shared, stateless one-argument Kotlin function. It requires a non-null GenreContent
 * argument, does nothing with it, and always returns Unit.
 */
package app.listeners2;

import app.model.GenreContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UnitLambda extends Lambda implements Function1 {

    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((GenreContent) obj, "it");
        return Unit.INSTANCE;
    }
}
