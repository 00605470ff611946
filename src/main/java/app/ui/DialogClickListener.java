/*
 * Click handler shared by two dialogs, with kind choosing the branch. Kind 0 records a seen flag
 * under the PurchaseSuggestion's prefKey and closes its dialog. Any other kind switches a
 * MemoriasFragment to tipoIndex 5, opens its showIngresoAnyoSheet on the stored view and closes
 * the bottom sheet. The constructor takes owner, argument, dialog and kind in that order, and
 * nothing is read from the clicked view.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.ui.PurchaseSuggestion;
import kotlin.jvm.internal.Intrinsics;

/**
 * The types of owner and argument depend on kind: PurchaseSuggestion and an Editor for 0, MemoriasFragment and a
 * View otherwise. A mismatch throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Remembers that the notice was seen, then closes it.
                PurchaseSuggestion this$0 = (PurchaseSuggestion) this.owner;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.argument;
                Dialog this_with = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // A null editor skips only the flag, and the dialog is still dismissed. commit
                // writes synchronously, so the flag is on disk before the dialog goes away.
                if (editor != null) {
                    editor.putBoolean((String) this$0.prefKey, true);
                    editor.commit();
                }
                this_with.dismiss();
                break;
            default:
                MemoriasFragment this$02 = (MemoriasFragment) this.owner;
                View $view = (View) this.argument;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($view, "$view");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The index is changed before the sheet opens and before the dialog is dismissed.
                this$02.tipoIndex = 5;
                this$02.showIngresoAnyoSheet($view);
                dialog.dismiss();
                break;
        }
    }

    public DialogClickListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.dialog = dialog;
    }
}
