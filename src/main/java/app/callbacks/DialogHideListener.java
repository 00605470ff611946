/*
 * Click handler for a bottom sheet dialog where kind 0 dismisses the dialog and any other kind
 * only hides it. Hiding leaves the dialog instance intact so the same sheet can be shown again.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

public final class DialogHideListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DialogHideListener(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppCompatDialog dialog = this.dialog;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                dialog.dismiss();
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                int mode = MemoriasFragment.DEFAULT_ORDEN;
                // hide() only makes the window invisible; the dialog is not dismissed and keeps
                // its state.
                dialog.hide();
            }
        }

    }
}
