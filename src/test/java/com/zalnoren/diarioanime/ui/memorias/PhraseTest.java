/*
 * Covers two flows around phrases. The first signs in, switches the bottom bar to Memorias and
 * opens the phrases list from its card. It starts the add form from the floating button, fills in
 * phrase, character and title, and saves. It then checks the user's phrase count in a reopened
 * database and the first row of the list after a pause and resume. The second flow saves an anime
 * memory and opens the phrase form's title picker, choosing Anime to reach the search list. It
 * then goes offline, plays a pull-to-refresh gesture and checks that the refresh indicator is not
 * left spinning.
 */
package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhraseTest {

    /** Memorias tab > Frases > +: a phrase with its character and title is saved, counted and shown in the list. */
    @Test
    public void phraseIsAdded() throws Exception {
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        DiaryTestSupport.idle();
        main.findViewById(R.id.cvFrases).performClick();
        DiaryTestSupport.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The list activity class comes from the intent that the card click started, so the test
        // follows whatever screen the card opens.
        ActivityController<? extends Activity> listController = Robolectric.buildActivity(DiaryTestSupport.activityClass(started), started).setup();
        Activity lista = listController.get();
        lista.findViewById(R.id.fabAgregarFrase).performClick();
        // This field is static, so it is cleared before the build to keep any earlier value from
        // reaching this form.
        AgregarFraseActivity.fraseEditando = null;
        AgregarFraseActivity frase = Robolectric.buildActivity(AgregarFraseActivity.class,
                shadowOf(lista).getNextStartedActivity()).setup().get();
        ((EditText) frase.findViewById(R.id.etFrase)).setText("Tetsuo!");
        ((EditText) frase.findViewById(R.id.etPersonaje)).setText("Kaneda");
        ((EditText) frase.findViewById(R.id.etNombreElemento)).setText("Akira");
        frase.findViewById(R.id.fabGuardarFrase).performClick();
        DiaryTestSupport.idle();

        assertEquals(1, DiaryTestSupport.reopenDatabase().phraseDao().countPhrasesForUser(DiaryTestSupport.UID));
        // The pause and resume let the list reload after the save, and the manual measure and
        // layout then create rows to read.
        listController.pause().resume();
        DiaryTestSupport.idle();
        RecyclerView frases = lista.findViewById(R.id.rvListadoFrases);
        // Height 4000 lets the list lay out enough rows that getChildAt(0) exists.
        frases.measure(0, 0);
        frases.layout(0, 0, 1080, 4000);
        assertEquals("Tetsuo!", ((TextView) frases.getChildAt(0).findViewById(R.id.tvFrase)).getText().toString());
    }

    /** New phrase > title > Anime, with an anime memory listed: a pull on the list made offline stops its refresh indicator. */
    @Test
    public void offlinePullOnTheTitleListStopsRefreshing() throws Exception {
        MainActivity main = DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        // The saved anime memory gives the title search list at least one row to show.
        DiaryTestSupport.save(DiaryTestSupport.newMemoryForm(main, R.id.tvAnime));
        AgregarFraseActivity.fraseEditando = null;
        AgregarFraseActivity frase = Robolectric.buildActivity(AgregarFraseActivity.class).setup().get();
        frase.findViewById(R.id.etNombreElemento).performClick();
        // The title field opens a chooser dialog, and tapping its Anime entry starts the search
        // list. That list is built from the started intent and made visible so it can take touch
        // events.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAnime).performClick();
        ListadoBuscarElementoActivity lista = Robolectric.buildActivity(ListadoBuscarElementoActivity.class,
                shadowOf(frase).getNextStartedActivity()).setup().visible().get();
        // Waits until rows are present so the pull happens on a list that has items.
        DiaryTestSupport.waitFor(lista.findViewById(R.id.rvListadoEstandar), () -> ((RecyclerView) lista.findViewById(R.id.rvListadoEstandar)).getChildCount() > 0);

        // Offline is switched on only around the gesture and switched back afterwards.
        LoginTestSupport.online(false);
        SwipeRefreshLayout swipe = lista.findViewById(R.id.swipeRefresh);
        long t = SystemClock.uptimeMillis();
        // A hand-made drag at x=50: down at y=10, move to 30, move to 600, then lift at 600,
        // travelling 590 pixels. Every event reuses the same down time and event time.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 30}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50, step[1], 0));
        }
        // The spinner hands the pull to the screen when its settle animation ends as it is drawn;
        // Robolectric draws no frames, so that end is played here.
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        // View.onAnimationEnd is protected, so it is called reflectively on the spinner instance.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(circle.get(swipe));
        // Runs the main looper so that work posted by the refresh callback finishes before the
        // assertion.
        DiaryTestSupport.idle();
        LoginTestSupport.online(true);

        assertFalse(swipe.isRefreshing());
    }
}
