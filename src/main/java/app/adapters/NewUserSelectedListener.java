package app.adapters;

import app.model2.UserFbData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A user of the community feed's new-users row: opens that user's public profile (not for the
 * signed-in user's own row).
 */
public final class NewUserSelectedListener implements Function1<UserFbData, Unit> {
    public final HomeFeedAdapter.NewUsersHolder holder;

    public NewUserSelectedListener(HomeFeedAdapter.NewUsersHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Unit invoke(UserFbData user) {
        HomeFeedAdapter.userProfileClick(this.holder.homeFeedAdapter, user.getUidusuario());
        return Unit.INSTANCE;
    }
}
