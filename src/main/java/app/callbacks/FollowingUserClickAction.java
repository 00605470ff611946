/*
 * Row click action for the following list. It casts the clicked item to a followed-user detail,
 * opens that user's profile through the activity's static helper and returns Unit, as Function1
 * requires.
 */
package app.callbacks;

import com.zalnoren.diarioanime.ui.listados.ListadoSiguiendoSeguidoresActivity;

import app.model2.FollowedUserDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowingUserClickAction extends Lambda implements Function1 {
    public final ListadoSiguiendoSeguidoresActivity activity;

    @Override
    public final Object invoke(Object p1) {
        FollowedUserDetail user = (FollowedUserDetail) p1;
        ListadoSiguiendoSeguidoresActivity.openUserProfile(this.activity, user);
        return Unit.INSTANCE;
    }

    public FollowingUserClickAction(ListadoSiguiendoSeguidoresActivity activity) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.activity = activity;
    }
}
