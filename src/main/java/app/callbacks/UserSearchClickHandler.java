/*
 * Click callback for a user search result. It opens that user's public profile, passing the uid
 * through a static field on the profile activity, unless the result matches the current user.
 */
package app.callbacks;

import android.content.Intent;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import app.model2.UserFbData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSearchClickHandler extends Lambda implements Function1 {

    public final ListadoBusquedaUsuariosActivity activity;

    public UserSearchClickHandler(ListadoBusquedaUsuariosActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        UserFbData object = (UserFbData)it;

        Intrinsics.checkNotNullParameter(object, "it");

        // comprobamos que no sea el usuario actual
        if (!Intrinsics.areEqual(this.activity.getUserName(), object.getUidusuario())) {
            DetallePerfilPublicoUsuarioActivity.perfilUid = object.getUidusuario();
            this.activity.startActivity(new Intent(this.activity, DetallePerfilPublicoUsuarioActivity.class));
        }
        return Unit.INSTANCE;
    }
}
