package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class AnimeAndStudioDetailTest {

    /**
     * The anime of a memory opens from the memory's popup; its score dialog shows its name and scores; its studio opens
     * from the detail and lists the anime.
     */
    @Test
    public void animeDetailAndItsStudio() throws Exception {
        Activity memory = CommunityTestSupport.betoMemoryFromFeed(CommunityTestSupport.signIn());
        memory.findViewById(R.id.ivMas).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.miDetalleElemento, 0);
        Activity anime = CommunityTestSupport.nextActivity(memory);
        CommunityTestSupport.waitFor(() -> "Akira TV".equals(((TextView) anime.findViewById(R.id.tvNombre)).getText().toString()));
        assertEquals("Akira TV", ((TextView) anime.findViewById(R.id.tvNombre)).getText().toString());

        anime.findViewById(R.id.ivCalificacion).performClick();
        Dialog scores = ShadowDialog.getLatestDialog();
        assertEquals("Akira TV", ((TextView) scores.findViewById(R.id.tvNombreElemento)).getText().toString());
        assertEquals("8.5", ((TextView) scores.findViewById(R.id.tvCalifPromedio)).getText().toString());
        assertEquals(4.5f, ((RatingBar) scores.findViewById(R.id.rbHistoria)).getRating(), 0f);
        assertEquals(3f, ((RatingBar) scores.findViewById(R.id.rbBandaSonora)).getRating(), 0f);
        scores.dismiss();

        anime.findViewById(R.id.tvEstudio).performClick();
        CommunityTestSupport.idle();
        Activity studio = CommunityTestSupport.nextActivity(anime);
        RecyclerView works = studio.findViewById(R.id.rvElementosPorEstudio);
        CommunityTestSupport.waitFor(() -> works.getAdapter() != null);
        assertNotNull(CommunityTestSupport.row(works, R.id.tvNombre, "Akira TV"));
    }
}
