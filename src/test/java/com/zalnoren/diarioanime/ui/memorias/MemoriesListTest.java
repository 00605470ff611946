package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class MemoriesListTest {

    /** The Memorias tab lists the user's memories with their average shown out of ten. */
    @Test
    public void memoriesShowWithTheirAverages() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        UserProfile memoria = new UserProfile();
        memoria.name = "Akira TV";
        memoria.bio = "Anime";
        memoria.label = DiaryTestSupport.UID;
        memoria.score = 4.25f;
        memoria.episodes = 2;
        DiaryTestSupport.reopenDatabase().memoryDao().insertMemory(memoria);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        DiaryTestSupport.idle();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // The memories come from Room on a background thread: wait (bounded) until they are bound.
        for (int i = 0; i < 100; i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            if (list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula) != null) {
                break;
            }
            Thread.sleep(50);
            DiaryTestSupport.idle();
        }

        TextView nombre = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula);
        TextView puntuacion = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvPuntuacionItemCuadricula);
        assertEquals("Akira TV", nombre.getText().toString());
        assertEquals(new java.text.DecimalFormat("#.#").format(8.5), puntuacion.getText().toString());
    }
}
