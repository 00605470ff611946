/*
 * Robolectric test that signs Ana in and checks that the first tab's feed shows Beto's seeded
 * public memory: one row with his name and one with the anime's name, each found by row after the
 * list gets its adapter.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

    /** The Comunidad tab (the start screen) lists Beto's public memory with his name. */
    @Test
    public void feedShowsAnotherUsersPublicMemory() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        RecyclerView feed = main.findViewById(R.id.rvMemoriasComunidad);
        CommunityTestSupport.waitFor(() -> feed.getAdapter() != null);

        assertNotNull(CommunityTestSupport.row(feed, R.id.tvNombreUsuario, "Beto"));
        assertNotNull(CommunityTestSupport.row(feed, R.id.tvNombre, "Akira TV"));
    }
}
