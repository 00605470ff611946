/*
 * Hands the click on to the owner's rate method with the context, preferences editor and dialog
 * captured when the dialog was built. The store page and the "not again" flag are both handled by
 * RatingPromptOwner.rate.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.rating.RatingPromptOwner;

/**
 * btnValorar of the rate-the-app dialog: opens the store page, then the dialog is not offered again.
 */
public final class RateButtonListener implements View.OnClickListener {
    public final RatingPromptOwner owner;
    public final Context context;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RateButtonListener(RatingPromptOwner owner, Context context, SharedPreferences.Editor editor, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // This is the same call RatingChangeListener makes for a user-chosen rating, so both
        // controls end the dialog the same way.
        this.owner.rate(this.context, this.editor, this.dialog);
    }
}
