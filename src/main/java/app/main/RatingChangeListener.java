package app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import app.rating.RatingPromptOwner;

/**
 * Rating bar of the rate-the-app dialog: a rating chosen by the user does what btnValorar does.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingPromptOwner owner;
    public final Context context;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RatingChangeListener(RatingPromptOwner owner, Context context, SharedPreferences.Editor editor, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made from code (fromUser false) are ignored.
        if (fromUser) {
            this.owner.rate(this.context, this.editor, this.dialog);
        }
    }
}
