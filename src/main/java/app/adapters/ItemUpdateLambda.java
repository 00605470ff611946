/*
 * A two-argument Kotlin function object that unboxes a row position and passes it, with the item,
 * to HomeFeedAdapter.openDetail for its owner adapter.
 */
package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemUpdateLambda extends Lambda implements Function2 {
    public final HomeFeedAdapter owner;

    public ItemUpdateLambda(HomeFeedAdapter owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // The position arrives boxed, so any Number subclass is accepted and narrowed to an int.
        int i = ((Number) position).intValue();
        Object forwardObject = item;
        Intrinsics.checkNotNullParameter(forwardObject, "objeto");
        HomeFeedAdapter.openDetail(owner, i, forwardObject);
        return Unit.INSTANCE;
    }
}
