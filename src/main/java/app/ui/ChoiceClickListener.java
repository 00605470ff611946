/*
 * Click handler for a choice inside a ModalDialogAdapter dialog that maps the view's option number
 * to a different code before sending it to the owner's delegate. The dialog is dismissed in every
 * case, including options that send nothing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ads.ModalDialogAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int option;
    public final ModalDialogAdapter owner;
    public final Dialog dialog;

    public ChoiceClickListener(final int option, final Dialog dialog, final ModalDialogAdapter owner) {
        super();
        this.option = option;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int option = this.option;
        ModalDialogAdapter owner = this.owner;
        Dialog useCaseAdapter = this.dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(useCaseAdapter, "$this_with");
        // The mapping is 2 to 3, and 4 or 26 to 5. Any other option, such as 7, sends no code and
        // only dismisses the dialog.
        switch(option) {
            case 2:
                ((kotlin.jvm.functions.Function1) owner.delegate).invoke(3);
                break;
            case 26:
            case 4:
                ((kotlin.jvm.functions.Function1) owner.delegate).invoke(5);
        }

        useCaseAdapter.dismiss();
    }
}
