/*
 * Dialog button handler that dismisses the dialog and then invokes the callback with the code 2,
 * the counterpart of ButtonOneListener's code 1.
 */
package app.ui;

import android.content.DialogInterface;

import app.listeners2.TemporalDataSaveCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ButtonTwoListener implements DialogInterface.OnClickListener {

    public final Function1 listener;

    public ButtonTwoListener(final TemporalDataSaveCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        dialog.dismiss();
        this.listener.invoke(2);
    }
}
