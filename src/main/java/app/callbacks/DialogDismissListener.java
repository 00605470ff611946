/*
 * Click handler that dismisses the bottom sheet dialog it was given. Kind 0 and every other kind
 * both end by calling dismiss().
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogDismissListener(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppCompatDialog dialog = this.dialog;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                // dismiss() ends the dialog, unlike hide(), which sibling listeners use to keep a
                // sheet for reuse.
                dialog.dismiss();
                break;
            }
            default: {
                AppCompatDialog dialog = this.dialog;
                int mode = MemoriasFragment.DEFAULT_ORDEN;
                dialog.dismiss();
            }
        }

    }


}
