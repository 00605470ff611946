/*
 * Click callback for memory items in the favourites list, given an action code and the clicked
 * item. Code 1 opens the community memory detail: it sets static fields on the detail activity and
 * navigates through the list's nav controller. Code 2 opens the item author's public profile,
 * unless that author is the current user. Any other code does nothing. The detail screens get
 * their input only through those static fields, so the fields are set before navigate or
 * startActivity.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoFavoritosFragment;

import app.admin.callbacks.UiHelpers;
import oe.Unit;
import kotlin.jvm.functions.Function2;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemoriaClickHandler extends Lambda implements Function2 {

    public final ListadoFavoritosFragment fragment;

    public MemoriaClickHandler(ListadoFavoritosFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Action code: 1 acts on the memory itself, 2 on its author, and other values fall through
        // with no effect.
        int resid = ((Number) a).intValue();
        MemoryItem objMemoriasFB = (MemoryItem) b;
        Intrinsics.checkNotNullParameter(objMemoriasFB, "objMemoriasFB");
        String uid = null;
        if (resid != 1) {
            if (resid == 2) {
                ListadoFavoritosFragment fragment2 = fragment;
                // comprobamos que no sea nuestro propio perfil
                LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(
                        LoginUserInfoFb.class,
                        fragment2.requireContext().getSharedPreferences("SHARED_USER_INFO",
                                Context.MODE_PRIVATE)
                                .getString("USER_INFO", ""));
                // If no stored user is rebuilt, the left side is null, so any item with a non-null
                // author uid opens the profile. With a stored uid of "a" and an item author of
                // "a", nothing is launched.
                if (!Intrinsics.areEqual(user != null ? user.uid : uid, objMemoriasFB.getUidusuario())) {
                    DetallePerfilPublicoUsuarioActivity.perfilUid = objMemoriasFB.getUidusuario();
                    fragment2.startActivity(new Intent(fragment2.requireContext(),
                            DetallePerfilPublicoUsuarioActivity.class));
                }
            }
        } else {
            ListadoFavoritosFragment fragment2 = fragment;
            // Items opened from this list show neither the favourite nor the like button. The item
            // itself is passed through a static field on the activity class.
            DetalleMemoriasComunidadActivity.hideFavoriteButton = true;
            DetalleMemoriasComunidadActivity.hideLikeButton = true;
            DetalleMemoriasComunidadActivity.elemento = objMemoriasFB;
            RecyclerView rvListadoGenerico = (RecyclerView) fragment2.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(rvListadoGenerico, "rvListadoGenerico");
            // The nav controller is looked up from the RecyclerView, so the list must still be
            // attached to a navigation host when the click arrives.
            Navigation.findNavController(rvListadoGenerico).navigate(R.id.detalleMemoriaComunidad_dest, null, null);
        }
        return Unit.INSTANCE;
    }
}
