/*
 * Closes a bottom sheet dialog on click. Mode 0 dismisses it unconditionally, while every other
 * mode first checks isShowing and does nothing when the dialog is already hidden. Both branches
 * need a non-null dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SafeDialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public SafeDialogDismissListener(int mode, BottomSheetDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BottomSheetDialog dialog = this.dialog;
                int i = MemoriasFragment.DEFAULT_ORDEN;
                // Throws if the captured dialog is null, before anything is dismissed.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                BottomSheetDialog dialog = this.dialog;
                int i2 = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // In non-zero modes a click on a hidden dialog is ignored rather than dismissing
                // it a second time.
                if (!dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
