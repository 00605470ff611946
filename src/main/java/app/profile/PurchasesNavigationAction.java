/*
 * Kotlin one-argument callback that opens the in-app purchases list from the profile info
 * activity. The numeric argument is read but does not affect where it navigates.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Opens the list of in-app purchases.
public final class PurchasesNavigationAction extends Lambda implements Function1 {
    public final PerfilInfoActivity activity;

    public PurchasesNavigationAction(PerfilInfoActivity activity) {
        // Arity 1 matches the single Number that invoke receives.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Context context = this.activity;
        int i = PerfilInfoActivity.DEFAULT_VALUE;
        // This only forces a null check on the context before it is used.
        context.getClass();
        context.startActivity(new Intent(context, ListadoComprasIntegradasActivity.class));
        // Unit is returned because the caller expects a Kotlin function result.
        return Unit.INSTANCE;
    }
}
