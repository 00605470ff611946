/*
 * Closes a bottom sheet dialog when a view is clicked, with the kind chosen at construction
 * deciding whether the dialog's state is checked first.
 */
package app.memorias.callbacks;

import android.view.View;

/**
 * Cierra el diálogo inferior al pulsar la vista
 * */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DialogDismissListener(int kind, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 dismisses only while the dialog is showing; every other kind, including negative
        // values, calls dismiss without checking.
        switch (this.kind) {
            case 0: {
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
                if (sheetDialog.isShowing()) {
                    sheetDialog.dismiss();
                }
                return;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
                sheetDialog.dismiss();
                return;
            }
        }
    }
}
