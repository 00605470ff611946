package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhraseTest {

    /** Frases > +: a phrase with its character and title is saved and counted in the list. */
    @Test
    public void phraseIsAdded() throws Exception {
        DiaryTestSupport.signIn(DiaryTestSupport.catalogue(20));
        ListadoFrasesActivity lista = Robolectric.buildActivity(ListadoFrasesActivity.class).setup().get();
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
    }
}
