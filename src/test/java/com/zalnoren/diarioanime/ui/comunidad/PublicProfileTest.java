package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicProfileTest {

    /** Following Beto from his profile raises his follower count from 0 to 1. */
    @Test
    public void followFromProfile() throws Exception {
        CommunityTestSupport.signIn();
        DetallePerfilPublicoUsuarioActivity.perfilUid = CommunityTestSupport.OTHER;
        Activity profile = Robolectric.buildActivity(DetallePerfilPublicoUsuarioActivity.class).setup().get();
        CommunityTestSupport.idle();
        TextView followers = profile.findViewById(R.id.tvCantidadSeguidores);
        assertEquals("0", followers.getText().toString());

        profile.findViewById(R.id.clSeguirUsuario).performClick();
        CommunityTestSupport.idle();

        assertEquals("1", followers.getText().toString());
        assertNotNull(CommunityTestSupport.read("Usuarios/Seguidores/Siguiendo/" + CommunityTestSupport.UID + "/" + CommunityTestSupport.OTHER));
    }

    /** The user search lists Beto (the signed-in user is left out). */
    @Test
    public void userSearchFindsBeto() throws Exception {
        CommunityTestSupport.signIn();
        Activity search = Robolectric.buildActivity(ListadoBusquedaUsuariosActivity.class).setup().get();
        RecyclerView users = search.findViewById(R.id.rvListadoGenerico);
        CommunityTestSupport.waitFor(() -> users.getAdapter() != null);
        assertEquals(1, users.getAdapter().getItemCount());
        assertNotNull(CommunityTestSupport.row(users, R.id.tvNombreUsuario, "Beto"));
    }
}
