/*
 * A one-argument Kotlin function that opens another user's public profile. It compares the tapped
 * user's uid with the signed-in user held by the feed adapter. If they differ, it stores the uid
 * in DetallePerfilPublicoUsuarioActivity's static field and starts that activity. Tapping one's
 * own entry does nothing.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;

import app.model.LoginUserInfoFb;
import app.model2.UserFbData;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileOpenLambda extends Lambda implements Function1 {
    public final HomeFeedAdapter.NewUsersHolder owner;

    public ProfileOpenLambda(HomeFeedAdapter.NewUsersHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        UserFbData objeto = (UserFbData) obj;
        Intrinsics.checkNotNullParameter(objeto, "objeto");
        HomeFeedAdapter.NewUsersHolder holder = this.owner;
        // The getClass() result is unused; the call throws if the holder is null.
        holder.getClass();
        LoginUserInfoFb loginUserInfoFb = holder.adapter.user;
        // areEqual treats null safely. With no signed-in user the left side is null, so a user
        // with uid "abc" still opens, and only a user whose uid is also null is skipped.
        if (!Intrinsics.areEqual(loginUserInfoFb != null ? loginUserInfoFb.uid : null, objeto.getUidusuario())) {
            Context context = holder.adapter.context;
            String str = DetallePerfilPublicoUsuarioActivity.perfilUid;
            // The profile screen reads which user to show from this static field, so the field is
            // written before the activity starts.
            DetallePerfilPublicoUsuarioActivity.perfilUid = objeto.getUidusuario();
            context.startActivity(new Intent(holder.adapter.context, DetallePerfilPublicoUsuarioActivity.class));
        }
        return Unit.INSTANCE;
    }
}
