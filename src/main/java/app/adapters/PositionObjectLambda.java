/*
 * Wraps HomeFeedAdapter.openDetail as a two-argument Kotlin function. The first argument is
 * unboxed to an int and forwarded, together with the object and the owning adapter, and the
 * function returns Unit.
 */
package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionObjectLambda extends Lambda implements Function2 {
    public final HomeFeedAdapter owner;

    public PositionObjectLambda(HomeFeedAdapter owner) {
        // The arity 2 passed to Lambda matches the two-argument invoke below.
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Number accepts any boxed numeric type. A null first argument throws a
        // NullPointerException here.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(obj2, "objeto");
        HomeFeedAdapter.openDetail(this.owner, intValue, obj2);
        return Unit.INSTANCE;
    }
}
