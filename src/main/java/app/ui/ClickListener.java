/*
 * Click handler that sends the stored option number unchanged to the owning ModalDialogAdapter's
 * delegate and then dismisses the dialog. Unlike ChoiceClickListener, no remapping is done, so
 * option 4 arrives as 4.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ads.ModalDialogAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final ModalDialogAdapter owner;
    public final int option;
    public final Dialog dialog;

    public ClickListener(final int option, final Dialog dialog, final ModalDialogAdapter owner) {
        super();
        this.owner = owner;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ModalDialogAdapter owner = this.owner;
        int option = this.option;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_with");
        ((kotlin.jvm.functions.Function1) owner.delegate).invoke(option);
        // This runs only after the delegate returns, so an exception in the delegate leaves the
        // dialog open.
        dialog.dismiss();
    }
}
