/*
 * Closes a bottom sheet dialog on click. Mode 0 and every other mode run separate but equivalent
 * branches: each reads a static field of a different fragment class, checks the dialog for null
 * and dismisses it unconditionally.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(int mode, BottomSheetDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls to default, so the dialog is dismissed whatever mode was
        // passed.
        switch (mode) {
            case 0: {
                BottomSheetDialog dialog = this.dialog;
                int i = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                BottomSheetDialog dialog = this.dialog;
                int i2 = RegistroFragment.modoPorDefecto;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
