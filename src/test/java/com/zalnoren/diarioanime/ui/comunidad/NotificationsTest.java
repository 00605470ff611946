/*
 * Robolectric test that signs Ana in, opens the notifications screen from the menu, and checks the
 * first row's message against the single seeded notification, Beto's like of the Akira TV memory.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** The notifications screen (from the Comunidad menu) shows Beto's like of a memory. */
    @Test
    public void notificationShows() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        CommunityTestSupport.idle();
        shadowOf(main).clickMenuItem(R.id.miNotificaciones);
        CommunityTestSupport.idle();

        RecyclerView list = main.findViewById(R.id.rvListadoNotificaciones);
        CommunityTestSupport.waitFor(() -> list.getAdapter() != null);
        // The list is measured and laid out by hand, so it creates its child rows before
        // getChildAt(0) reads one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // me_gusta_notifi_memoria formatted with the seeded sender name and element name.
        String expected = main.getString(R.string.me_gusta_notifi_memoria, "Beto", "Akira TV");
        assertEquals(expected, ((TextView) list.getChildAt(0).findViewById(R.id.tvMensaje)).getText().toString());
    }
}
