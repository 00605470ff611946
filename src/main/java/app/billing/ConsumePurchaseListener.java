/*
 * Receives the result of consuming one purchase. On response code 0 it launches
 * ConsumableDisbursement on a background dispatcher for the purchase it was built with. Otherwise
 * it logs a warning and hands nothing over. BillingRepository.consumePurchase makes one instance
 * per purchase and passes onConsumeResponse as the callback.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.o0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import coroutines.CoroutineDispatchers;

import extensions.ComponentProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumePurchaseListener {
    public final BillingRepository repository;

    public final Purchase purchase;

    public ConsumePurchaseListener(BillingRepository billingRepository, Purchase purchase) {
        this.repository = billingRepository;
        this.purchase = purchase;
    }

    /**
     * purchaseToken is checked for null but never compared with the stored purchase; the Purchase
     * captured at construction decides what is disbursed.
     */
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        BillingRepository billingRepository = this.repository;
        Purchase purchase = this.purchase;
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$it");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        if (billingResult.getResponseCode() == 0) {
            ComponentProvider.launch(o0_2.h(ComponentProvider.newJob().plus(CoroutineDispatchers.background)), null, new ConsumableDisbursement(purchase, billingRepository, null), 3);
        } else {
            Log.w(billingRepository.tag, billingResult.getDebugMessage());
        }
    }
}
