/*
 * Success callback for a rank purchase that does three things in order: it calls the reference
 * with the buyer's CreditosMemorias path and a RangeUpgradeHandler for the new rank, writes a
 * purchase history record, and shows a rank-updated toast. The record's purchase-type text depends
 * on whether the new rank is Premium.
 */
package app.callbacks2;

import android.content.Context;

import com.zalnoren.diarioanime.R;

import app.model.FirebaseUserCustom;
import app.model2.PurchaseHistoryRecord;
import app.ui.AppUtils;

public final class CreditsPurchaseSuccess implements j8.f_2 {
    public final SocialActions socialActions;
    public final Context context;
    public final va.h_2 reference;
    public final String nuevoRango;
    public final FirebaseUserCustom firebaseUser;

    public CreditsPurchaseSuccess(SocialActions socialActions, Context context, va.h_2 databaseReference, String str, FirebaseUserCustom firebaseUserCustom) {
        this.socialActions = socialActions;
        this.context = context;
        this.reference = databaseReference;
        this.nuevoRango = str;
        this.firebaseUser = firebaseUserCustom;
    }

    @Override
    public final void d(Object o) {
        // The path ends with the buyer's uid; for example, uid u1 gives
        // Opiniones/Opiniones/CreditosMemorias/u1.
        this.reference.p("Opiniones/Opiniones/CreditosMemorias/" + this.firebaseUser.uid)
                .r(new RangeUpgradeHandler(this.context, this.firebaseUser, this.socialActions, this.nuevoRango));
        String string;
        // Because the comparison starts from the literal, a null nuevoRango does not throw; it
        // gets the credits purchase label.
        if ("Premium".equals(this.nuevoRango)) {
            string = this.context.getString(R.string.tipo_compra_pase_premium);
        } else {
            string = this.context.getString(R.string.tipo_compra_compra_creditos);
        }
        FirebaseUserCustom firebaseUserCustom = this.firebaseUser;
        // photoUrl must be non-null here, since toString is called on it directly.
        PurchaseHistoryRecord purchaseHistoryRecord = new PurchaseHistoryRecord(firebaseUserCustom.uid, firebaseUserCustom.displayName, firebaseUserCustom.photoUrl.toString(), string, System.currentTimeMillis(), com.google.firebase.database.ServerValue.TIMESTAMP);
        // History keys join the uid and getFecha with a pipe; for example, uid u1 and fecha 42
        // give Compras/Historial/u1|42.
        j8.b0_2 task = (j8.b0_2) this.reference.p("Compras/Historial").p(purchaseHistoryRecord.getUid() + "|" + purchaseHistoryRecord.getFecha()).s(purchaseHistoryRecord);
        task.g(j8.k_2.a, new VoidSuccessListener());
        task.d(new StackTraceFailure());
        String string4 = this.context.getString(R.string.mensaje_rango_actualizado);
        AppUtils.showCustomToast(this.context, 0, string4, 1, 80);
    }
}
