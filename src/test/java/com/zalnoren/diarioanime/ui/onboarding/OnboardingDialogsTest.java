/*
 * Shows each onboarding dialog fragment in turn on a bare AppCompatActivity and idles the main
 * looper so the fragment transaction commits. It then checks that the dialog is showing, that a
 * view in it carries the expected string, and that its positive button dismisses it.
 */
package com.zalnoren.diarioanime.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.zalnoren.diarioanime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The three first-use dialogs (memories, community, calendar) show their text and close on their button. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingDialogsTest {

    @Test
    public void firstUseDialogsShowAndClose() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The two arrays are paired by index, so dialog i must show text i.
        DialogFragment[] dialogs = {new OnboardingMemoriasDialog(), new OnboardingComunidadDialog(), new OnboardingCalendarioDialog()};
        int[] texts = {R.string.onboarding_memorias_texto, R.string.onboarding_comunidad_texto, R.string.onboarding_calendario_texto};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show(host.getSupportFragmentManager(), "onboarding" + i);
            // show() commits the fragment transaction asynchronously, so getDialog() would still
            // be null without this idle.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) dialogs[i].getDialog();
            assertTrue(dialog.isShowing());
            assertEquals(host.getString(texts[i]), textOf(dialog, host.getString(texts[i])));
            // Idling again after the click lets the dismissal take effect before isShowing is
            // checked.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * Searches the dialog's whole view tree for views whose text contains the given string,
     * ignoring case. It returns the first match's full text, or null when nothing matches, so a
     * missing text fails the equality check.
     */
    private static String textOf(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : ((TextView) found.get(0)).getText().toString();
    }
}
