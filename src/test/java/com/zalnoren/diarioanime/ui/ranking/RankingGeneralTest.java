package com.zalnoren.diarioanime.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import app.ranking.listeners.AnimeImageHandler;
import app.ranking.waifus.TopAnimeYearLoader;
import app.ui.AppUtils;
import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The Rankings tab (shown in the bottom bar) and its general ranking card opens the community ranking: this year's anime, best
 * rated first (the year index ordered by calificacionPromedioNegativo, top 10), each in a whole grid cell on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingGeneralTest {

    @After
    public void clear() {
        RankingTestSupport.clear();
    }

    @Test
    public void listsThisYearsAnimeBestRatedFirst() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        assertTrue(((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getMenu().findItem(R.id.rankings_dest).isVisible());
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvGeneralRanking).performClick();
        RankingTestSupport.idle();

        RankingGeneralFragment ranking = (RankingGeneralFragment) RankingTestSupport.shown(main);
        RecyclerView list = RankingTestSupport.laidOut(ranking.requireView().findViewById(R.id.rvListadoRanking));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each cell fills its column and lies whole on the screen.
            assertEquals(list.getWidth() / ((GridLayoutManager) list.getLayoutManager()).getSpanCount(), list.getChildAt(i).getWidth());
            assertTrue(list.getChildAt(i).getRight() <= list.getWidth());
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tvNombre)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tvPuntuacion)).getText());
        }
        assertEquals(List.of("Bebop 9.6", "Cowboy 8.2", "Akira TV 7"), shown);
    }

    /**
     * The user leaves the community ranking (back to the Rankings tab); then this year's index is emptied: the app goes
     * on showing the Rankings tab.
     */
    @Test
    public void thisYearsIndexEmptiedAfterLeaving() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvGeneralRanking).performClick();
        RankingTestSupport.idle();
        assertTrue(RankingTestSupport.shown(main) instanceof RankingGeneralFragment);

        main.onBackPressed();
        RankingTestSupport.idle();
        FirebaseDatabase.getInstance().getReference("Biblioteca/Elementos/Animes/Anyos/" + Calendar.getInstance().get(Calendar.YEAR))
                .setValue(null);
        RankingTestSupport.idle();

        assertFalse(RankingTestSupport.shown(main) instanceof RankingGeneralFragment);
        assertTrue(RankingTestSupport.shown(main).requireView().findViewById(R.id.cvGeneralRanking).isShown());
    }

    /**
     * The Rankings tab's annual card (shown in the winter break) takes a picture of one of the year's best-rated anime,
     * even when one title of the year's index is no longer in the library. The loader is attached as RankingsFragment
     * attaches it in the winter break, so the case runs on any date.
     */
    @Test
    public void yearsAnimeCardShowsAPictureWithATitleMissingFromTheLibrary() throws Exception {
        RankingTestSupport.signIn();
        String year = String.valueOf(AppUtils.getCurrentMonth() == 0 ? AppUtils.getCurrentYear() - 1 : AppUtils.getCurrentYear());
        for (String title : List.of(RankingTestSupport.TITLES[0], RankingTestSupport.TITLES[1], "Dorohedoro")) {
            FirebaseDatabase.getInstance().getReference("Biblioteca/Elementos/Animes/Anyos/" + year + "/" + title)
                    .setValue(Map.of("nombre", title, "calificacionPromedio", 4.0));
        }
        RankingTestSupport.idle();

        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingsFragment rankings = (RankingsFragment) RankingTestSupport.shown(main);
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child(app.util.AppUtils.buildLibraryPath("Animes", year, null, false)).orderByChild("calificacionPromedio").limitToLast(10)
                .addListenerForSingleValueEvent(new TopAnimeYearLoader(root, new Ref.IntRef(), new AnimeImageHandler(rankings), new ArrayList<>()));
        RankingTestSupport.idle();
        ImageView picture = rankings.requireView().findViewById(R.id.ivAnimesAnualRanking);
        assertEquals(main.getDrawable(R.drawable.fondo_por_defecto).getIntrinsicWidth(), picture.getDrawable().getIntrinsicWidth());
    }

    /** In the community ranking's year sheet the user clears the year, or part of its "no year" label, then taps an arrow: it steps from the current year. */
    @Test
    public void clearedYearStepsFromTheCurrentYear() throws Exception {
        RankingTestSupport.signIn();
        MainActivity main = RankingTestSupport.openTab(R.id.rankings_dest);
        RankingTestSupport.shown(main).requireView().findViewById(R.id.cvGeneralRanking).performClick();
        RankingTestSupport.idle();
        RankingTestSupport.shown(main).requireView().findViewById(R.id.tvAnyoRanking).performClick();
        RankingTestSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText year = sheet.findViewById(R.id.etAnyoRanking);
        year.setText("");
        sheet.findViewById(R.id.ivAnyoSiguiente).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), year.getText().toString());
        year.setText(main.getString(R.string.sin_anyo).substring(0, 3));
        sheet.findViewById(R.id.ivAnyoAnterior).performClick();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), year.getText().toString());
    }
}
