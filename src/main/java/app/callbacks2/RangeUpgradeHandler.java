package app.callbacks2;

import android.content.Context;

import com.google.firebase.database.MutableData;
import com.zalnoren.diarioanime.R;

import app.model.FirebaseUserCustom;
import app.ui.AppUtils;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Credit node of a user whose rank was just raised by a purchase (CreditsPurchaseSuccess). "Plus"
 * adds credits the way SocialActions.addCredits does (a user with no node yet also gets the 20
 * every credit rule starts from); "Premium" has no limit, so its count is left as it is.
 * The tree does not say how many credits a purchase gives: PLUS_CREDITS takes the starting 20.
 */
public final class RangeUpgradeHandler implements Transaction.Handler {
    public static final long PLUS_CREDITS = 20L;

    public final Context context;
    public final FirebaseUserCustom firebaseUser;
    public final SocialActions socialActions;
    public final String nuevoRango;

    public RangeUpgradeHandler(Context context, FirebaseUserCustom firebaseUser, SocialActions socialActions, String nuevoRango) {
        this.context = context;
        this.firebaseUser = firebaseUser;
        this.socialActions = socialActions;
        this.nuevoRango = nuevoRango;
    }

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        if ("Plus".equals(this.nuevoRango)) {
            Object value = currentData.getValue();
            currentData.setValue(value != null ? ((Long) value) + PLUS_CREDITS : PLUS_CREDITS + 20L);
        }
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        if ("Plus".equals(this.nuevoRango)) {
            String message = this.context.getString(R.string.mensaje_credito_obtenido, (int) PLUS_CREDITS);
            AppUtils.showCustomToast(this.context, 0, message, 1, 80);
        }
        System.out.println("Créditos del rango actualizados");
    }
}
