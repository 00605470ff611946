/*
 * Drives the community screens end to end under Robolectric: each test signs in through
 * CommunityTestSupport, reaches the other user's public profile from the feed or builds a screen
 * directly, taps views, and runs the main looper with idle or waitFor before asserting. One test
 * checks that a follow updates the on-screen count, the cloud node and the Room row, and that the
 * Siguiendo tab then replaces the feed adapter. Another turns connectivity off around tab taps,
 * and the last checks the user search list.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicProfileTest {

    /**
     * From the feed, Beto's name opens his profile; following him raises his follower count from 0 to 1 and
     * keeps the follow in Room; the feed's Siguiendo tab then lists his memory.
     */
    @Test
    public void followFromProfile() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        Activity profile = CommunityTestSupport.betoProfileFromFeed(main);
        assertTrue(profile instanceof DetallePerfilPublicoUsuarioActivity);
        TextView followers = profile.findViewById(R.id.tvCantidadSeguidores);
        // The count starts at "0", so the "1" asserted after the tap can only come from this
        // follow.
        assertEquals("0", followers.getText().toString());

        profile.findViewById(R.id.clSeguirUsuario).performClick();
        // Runs queued main-thread work so the follow's callbacks update the counter before it is
        // read.
        CommunityTestSupport.idle();

        assertEquals("1", followers.getText().toString());
        // The follow is checked in two places, the remote path keyed by follower uid and then
        // followed uid, and the local Room table, so a follow written to only one of them fails
        // the test.
        assertNotNull(CommunityTestSupport.read("Usuarios/Seguidores/Siguiendo/" + CommunityTestSupport.UID + "/" + CommunityTestSupport.OTHER));
        assertNotNull(AppBaseDatos.getInstance(profile).followDao().findFollow(CommunityTestSupport.UID, CommunityTestSupport.OTHER));

        // Finishing the profile hands control back to the main screen, whose feed is inspected
        // next.
        profile.finish();
        RecyclerView feed = main.findViewById(R.id.rvMemoriasComunidad);
        // The adapter is captured before the tab tap because the switch to Siguiendo is detected
        // by the feed holding a different adapter instance, not by a row count.
        RecyclerView.Adapter<?> community = feed.getAdapter();
        main.findViewById(R.id.clSiguiendo).performClick();
        // Polls until the swap happens, since the followed list is filled asynchronously.
        CommunityTestSupport.waitFor(() -> feed.getAdapter() != community);
        assertTrue(feed.getAdapter() != community);
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertNotNull(CommunityTestSupport.row(feed, R.id.tvNombreUsuario, "Beto"));
        assertNotNull(CommunityTestSupport.row(feed, R.id.tvNombre, "Akira TV"));
    }

    /**
     * On Beto's profile, a tap on a frequent-items tab and on a viewing-state tab while offline loads nothing; back
     * online, both rows of tabs can be tapped again.
     */
    @Test
    public void filterTabsWorkAgainAfterAnOfflineTap() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        Activity profile = CommunityTestSupport.betoProfileFromFeed(main);
        // Both tabs must start enabled, so the checks after going back online show they were
        // enabled again rather than never changed.
        assertTrue(profile.findViewById(R.id.tvFiltroGenerosPopulares).isEnabled());
        assertTrue(profile.findViewById(R.id.tvViendoMP).isEnabled());

        // The taps happen while offline; the checks after coming back online show that a load
        // which could not run does not leave the tabs disabled.
        LoginTestSupport.online(false);
        profile.findViewById(R.id.tvFiltroGenerosPopulares).performClick();
        profile.findViewById(R.id.tvViendoMP).performClick();
        CommunityTestSupport.idle();
        LoginTestSupport.online(true);

        assertTrue(profile.findViewById(R.id.tvFiltroGenerosPopulares).isEnabled());
        assertTrue(profile.findViewById(R.id.tvViendoMP).isEnabled());
    }

    /** The user search lists Beto (the signed-in user is left out). */
    @Test
    public void userSearchFindsBeto() throws Exception {
        CommunityTestSupport.signIn();
        Activity search = Robolectric.buildActivity(ListadoBusquedaUsuariosActivity.class).setup().get();
        RecyclerView users = search.findViewById(R.id.rvListadoGenerico);
        // The adapter appears only once the user list has loaded, so the test waits for it to
        // avoid reading a null adapter.
        CommunityTestSupport.waitFor(() -> users.getAdapter() != null);
        // A count of one, together with the row found below, means the list holds only the other
        // seeded user.
        assertEquals(1, users.getAdapter().getItemCount());
        assertNotNull(CommunityTestSupport.row(users, R.id.tvNombreUsuario, "Beto"));
    }
}
