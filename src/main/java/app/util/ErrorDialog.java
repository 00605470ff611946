package app.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's notice modal: a title, a message and one button that closes it. The type tells which
 * notice it is; every type is shown the same way.
 */
public final class ErrorDialog {
    public ErrorDialog() {
    }

    public final AlertDialog show(int type, Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
