package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes an action number and an item to HomeFeedAdapter.openDetail. The action must be a Number and
 * the item non-null.
 */
public final class ObjectActionLambda extends Lambda implements Function2 {

    public final HomeFeedAdapter homeFragment;

    public ObjectActionLambda(HomeFeedAdapter homeFragment) {
        super(2);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object action, Object item) {
        int intValue = ((Number) action).intValue();
        Intrinsics.checkNotNullParameter(item, "objeto");
        HomeFeedAdapter.openDetail(this.homeFragment, intValue, item);
        return Unit.INSTANCE;
    }
}
