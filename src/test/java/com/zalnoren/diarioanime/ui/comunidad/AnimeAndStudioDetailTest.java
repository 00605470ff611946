package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimeAndStudioDetailTest {

    /** The anime of a memory opens by its name; its studio opens from the detail and lists the anime. */
    @Test
    public void animeDetailAndItsStudio() throws Exception {
        CommunityTestSupport.signIn();
        DetalleAnimeActivity.origen = 1;
        DetalleAnimeActivity.animeId = "Akira TV";
        Activity anime = Robolectric.buildActivity(DetalleAnimeActivity.class).setup().get();
        CommunityTestSupport.waitFor(() -> "Akira TV".equals(((TextView) anime.findViewById(R.id.tvNombre)).getText().toString()));
        assertEquals("Akira TV", ((TextView) anime.findViewById(R.id.tvNombre)).getText().toString());

        anime.findViewById(R.id.tvEstudio).performClick();
        CommunityTestSupport.idle();
        Activity studio = CommunityTestSupport.nextActivity(anime);
        RecyclerView works = studio.findViewById(R.id.rvElementosPorEstudio);
        CommunityTestSupport.waitFor(() -> works.getAdapter() != null);
        assertNotNull(CommunityTestSupport.row(works, R.id.tvNombre, "Akira TV"));
    }
}
