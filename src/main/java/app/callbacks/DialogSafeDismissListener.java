/*
 * Click handler that closes a bottom sheet dialog. Kind 0 hides it unconditionally, and any other
 * kind dismisses it only if it is currently showing.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

public final class DialogSafeDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogSafeDismissListener(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog bottomSheetDialog = this.dialog;
                int mode = RankingGeneralFragment.mode;
                // Hiding keeps the dialog instance for reuse instead of ending it.
                bottomSheetDialog.hide();
                break;
            }
            default: {
                BottomSheetDialog dialog = this.dialog;
                int mode = RankingAnimesAnualFragment.mode;
                // isShowing() is false for a dialog that is already dismissed or hidden, so
                // dismiss() is skipped then.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

    }


}
