/*
 * Suspend block that sorts a batch of purchases for BillingRepository by state and by their first
 * SKU, and otherwise only logs. invoke builds a fresh block through create, bound to the given
 * completion, and runs its body at once with Unit.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import continuation.SuspendCallback;

import coroutines.Scope;

import extensions.ComponentProvider;

import functions.Consumer2;

import java.util.Set;

import oe.Unit;

import suspending.DebugInfo;
import suspending.SuspendBlock;

/* Procesa las compras: consume las consumibles y reconoce las no consumibles */
@DebugInfo(c = "com.zalnoren.diarioanime.billing.BillingRepository$processPurchases$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessPurchasesCoroutine extends SuspendBlock implements Consumer2 {
    public final BillingRepository repository;
    public final Set<Purchase> purchases;

    public ProcessPurchasesCoroutine(BillingRepository repository, Set<Purchase> purchases, SuspendCallback<? super ProcessPurchasesCoroutine> completion) {
        super(completion);
        this.repository = repository;
        this.purchases = purchases;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ComponentProvider.throwOnFailure(value);
        for (Purchase purchase : purchases) {
            // 1 is PurchaseState.PURCHASED; a pending purchase waits for its next update.
            if (purchase.getPurchaseState() != 1) {
                Log.d(repository.tag, "Received a pending purchase of SKU: " + purchase.getSkus());
            } else if (repository.consumableProductIds.contains(purchase.getSkus().get(0))) {
                repository.consumePurchase(purchase);
            } else if (!purchase.isAcknowledged()) {
                repository.acknowledgeNonConsumablePurchase(purchase);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendCallback<Unit> create(Object value, SuspendCallback<?> completion) {
        // The new block gets the same repository and purchases and the new completion; the value
        // argument is ignored.
        return (SuspendCallback<Unit>) (SuspendCallback) new ProcessPurchasesCoroutine(repository, purchases, (SuspendCallback) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProcessPurchasesCoroutine) (Object) create((Scope) p1, (SuspendCallback) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
