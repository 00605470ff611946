/*
 * Receives the result of acknowledging one non-consumable purchase. On response code 0 it starts a
 * background coroutine that runs NonConsumableDisbursement for that purchase, using the repository
 * that sent the acknowledgement. Any other code is only logged under the repository's tag.
 * BillingRepository.acknowledgeNonConsumablePurchase creates one instance per purchase and passes
 * onAcknowledgeResponse as the callback.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.o0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import coroutines.CoroutineDispatchers;

import extensions.ComponentProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgePurchaseListener {
    public final BillingRepository repository;

    public final Purchase purchase;

    public AcknowledgePurchaseListener(BillingRepository billingRepository, Purchase purchase) {
        this.repository = billingRepository;
        this.purchase = purchase;
    }

    /**
     * A non-zero result is not retried from here, and nothing is handed over to the user.
     */
    public final void onAcknowledgeResponse(BillingResult billingResult) {
        BillingRepository billingRepository = this.repository;
        Purchase purchase = this.purchase;
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            ComponentProvider.launch(o0_2.h(ComponentProvider.newJob().plus(CoroutineDispatchers.background)), null, new NonConsumableDisbursement(purchase, billingRepository, null), 3);
            return;
        }
        StringBuilder message = android.support.v4.media.d_2.a("acknowledgeNonConsumablePurchasesAsync response is ");
        message.append(billingResult.getDebugMessage());
        Log.d(billingRepository.tag, message.toString());
    }
}
