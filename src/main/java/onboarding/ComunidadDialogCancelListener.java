/*
 * Cancels the shown OnboardingComunidadDialog when one of its buttons is clicked, going through
 * the stored fragment rather than the DialogInterface argument.
 */
package onboarding;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zalnoren.diarioanime.ui.onboarding.OnboardingComunidadDialog;

// Button listener: simply cancels the dialog
public final class ComunidadDialogCancelListener implements DialogInterface.OnClickListener {

    public final OnboardingComunidadDialog dialog;

    public ComunidadDialogCancelListener(OnboardingComunidadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        OnboardingComunidadDialog dialog = this.dialog;
        int i = OnboardingComunidadDialog.INITIAL_VALUE;

        // getDialog() may return null, and then the click does nothing; cancel(), unlike
        // dismiss(), also runs any registered OnCancelListener.
        Dialog shownDialog = dialog.getDialog();
        if (shownDialog != null) shownDialog.cancel();
    }

}
