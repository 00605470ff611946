/*
 * Coroutine body that hands over the premium pass after a successful acknowledgement and marks it
 * in the local SKU table. AcknowledgePurchaseListener launches it in the background. The
 * repository supplies both the context used to read the stored user and the database whose
 * SkuDetailsDao is updated. create binds a new copy to a completion, and invoke runs it
 * immediately.
 */
package app.billing;

import android.content.Context;

import oe.Unit;

import com.android.billingclient.api.Purchase;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import continuation.SuspendCallback;

import coroutines.Scope;

import extensions.ComponentProvider;

import functions.Consumer2;

import app.memories.SkuDetailsDao;

import app.model.FirebaseUserCustom;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.SocialActions;

import suspending.DebugInfo;
import suspending.SuspendBlock;

/* Entrega el producto no consumible comprado según su productId y lo registra en la base de datos */
@DebugInfo(
        c = "com.zalnoren.diarioanime.billing.BillingRepository$disburseNonConsumableEntitlement$1",
        f = "BillingRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NonConsumableDisbursement extends SuspendBlock implements Consumer2 {
    public final Purchase purchase;

    public final BillingRepository repository;

    public NonConsumableDisbursement(Purchase purchase, BillingRepository repository, SuspendCallback<? super NonConsumableDisbursement> completion) {
        super(completion);
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ComponentProvider.throwOnFailure(value);
        Purchase purchase = this.purchase;
        // Only a first SKU of pase_premium does anything; any other product finishes with no
        // effect, and an empty SKU list throws.
        String productId = purchase.getSkus().get(0);
        BillingRepository repository = this.repository;
        if (Intrinsics.areEqual(productId, "pase_premium")) {
            SocialActions socialActions = new SocialActions();
            FirebaseUserCustom user = BillingRepository.readUserInfo(repository);
            // Without a stored user the range is not saved, but the product is still marked not
            // purchasable below.
            if (user != null) {
                Context context = repository.context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "application.applicationContext");
                socialActions.saveUserRange(context, "Premium", user);
            }
            // repository.database is set by startDataSourceConnections or by the first
            // getSkuDetailsList call. If neither ran, the coroutine fails here, after the range
            // may already have been saved.
            AppBaseDatos database = repository.database;
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                throw null;
            }
            SkuDetailsDao skuDetailsDao = database.skuDetailsDao();
            String sku = purchase.getSkus().get(0);
            Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
            // Uses the same first SKU that selected this branch, so the marked row matches the
            // product that was handed over.
            skuDetailsDao.upsertNotPurchasable(sku);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final SuspendCallback<Unit> create(Object value, SuspendCallback<?> completion) {
        return (SuspendCallback<Unit>) (SuspendCallback) new NonConsumableDisbursement(purchase, repository, (SuspendCallback) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NonConsumableDisbursement) (Object) create((Scope) p1, (SuspendCallback) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
