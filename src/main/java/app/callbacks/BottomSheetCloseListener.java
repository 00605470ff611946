/*
 * Click handler that closes a bottom sheet dialog. The integer kind given at construction picks
 * how: kind 0 hides the dialog, and any other kind dismisses it.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

public final class BottomSheetCloseListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public BottomSheetCloseListener(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The kind is fixed per instance, so one class serves two screens that need different
        // closing behaviour.
        switch (this.kind) {
            case 0: {
                Dialog bottomSheetDialog = this.dialog;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                // hide() keeps the dialog instance so it can be shown again, while dismiss() in
                // the other branch ends it.
                bottomSheetDialog.hide();
                break;
            }
            default: {
                AppCompatDialog dialog = this.dialog;
                int mode = RankingGeneralFragment.mode;
                dialog.dismiss();
            }
        }

    }
}
