package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class MemoryFromStartTest {

    /** Memorias tab > + > Manga: the title picked from the catalogue is saved in Room and listed on the tab. */
    @Test
    public void mangaMemoryIsSavedAndListed() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        DiaryTestSupport.idle();

        main.findViewById(R.id.ivAgregarMemoria).performClick();
        DiaryTestSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvManga).performClick();
        DiaryTestSupport.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(DiaryTestSupport.activityClass(started), started).setup().get();
        RecyclerView titles = search.findViewById(R.id.rvListadoEstandar);
        waitFor(titles, () -> titles.getChildCount() > 0);
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        DiaryTestSupport.idle();
        started = shadowOf(search).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(DiaryTestSupport.activityClass(started), started).setup().get();
        DiaryTestSupport.save(form);

        UserProfile saved = DiaryTestSupport.reopenDatabase().memoryDao().findByElement(DiaryTestSupport.UID, "Akira", "Manga");
        assertNotNull(saved);
        controller.pause().resume();
        DiaryTestSupport.idle();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        waitFor(list, () -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula) != null);
        TextView nombre = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvNombreItemCuadricula);
        assertEquals("Akira", nombre.getText().toString());
    }

    /** Room hands the lists their rows on a background thread: waits (bounded) until the laid-out list shows them. */
    private static void waitFor(RecyclerView list, BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            if (shown.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
            DiaryTestSupport.idle();
        }
    }
}
