/*
 * One-argument callback that takes a user id string, rejects null, and forwards the id with the
 * stored adapter to HomeFeedAdapter.userProfileClick, returning Unit.
 */
package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveUserLambda extends Lambda implements Function1 {

    public final HomeFeedAdapter homeFragment;

    public RemoveUserLambda(HomeFeedAdapter homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        String uidUser = (String) value;
        Intrinsics.checkNotNullParameter(uidUser, "uidUser");
        HomeFeedAdapter.userProfileClick(this.homeFragment, uidUser);
        return Unit.INSTANCE;
    }
}
