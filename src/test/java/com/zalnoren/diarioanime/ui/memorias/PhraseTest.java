package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        ActivityController<? extends Activity> listController = Robolectric.buildActivity(DiaryTestSupport.activityClass(started), started).setup();
        Activity lista = listController.get();
        lista.findViewById(R.id.fabAgregarFrase).performClick();
        AgregarFraseActivity.fraseEditando = null;
        AgregarFraseActivity frase = Robolectric.buildActivity(AgregarFraseActivity.class,
                shadowOf(lista).getNextStartedActivity()).setup().get();
        ((EditText) frase.findViewById(R.id.etFrase)).setText("Tetsuo!");
        ((EditText) frase.findViewById(R.id.etPersonaje)).setText("Kaneda");
        ((EditText) frase.findViewById(R.id.etNombreElemento)).setText("Akira");
        frase.findViewById(R.id.fabGuardarFrase).performClick();
        DiaryTestSupport.idle();

        assertEquals(1, DiaryTestSupport.reopenDatabase().phraseDao().countPhrasesForUser(DiaryTestSupport.UID));
        listController.pause().resume();
        DiaryTestSupport.idle();
        RecyclerView frases = lista.findViewById(R.id.rvListadoFrases);
        frases.measure(0, 0);
        frases.layout(0, 0, 1080, 4000);
        assertEquals("Tetsuo!", ((TextView) frases.getChildAt(0).findViewById(R.id.tvFrase)).getText().toString());
    }
}
