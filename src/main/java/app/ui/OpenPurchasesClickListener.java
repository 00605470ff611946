package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;

import app.ui.PurchaseSuggestion;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the in-app purchases list from a PurchaseSuggestion dialog, marks the dialog as seen, then closes it.
 */
public final class OpenPurchasesClickListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final Context mContext;
    public final PurchaseSuggestion owner;

    @Override
    public final void onClick(View view) {
        PurchaseSuggestion this$0 = this.owner;
        Context $mContext = this.mContext;
        SharedPreferences.Editor editor = this.editor;
        Dialog this_with = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($mContext, "$mContext");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intent intent = new Intent($mContext, (Class<?>) ListadoComprasIntegradasActivity.class);
        // The activity starts first. The flag and the dismissal follow, with the same key
        // (this$0.prefKey) as DialogClickListener kind 0.
        $mContext.startActivity(intent);
        // A null editor skips the flag, but the dialog still closes.
        if (editor != null) {
            editor.putBoolean((String) this$0.prefKey, true);
            editor.commit();
        }
        this_with.dismiss();
    }

    public OpenPurchasesClickListener(PurchaseSuggestion owner, Context context, SharedPreferences.Editor editor, Dialog dialog) {
        this.owner = owner;
        this.mContext = context;
        this.editor = editor;
        this.dialog = dialog;
    }
}
