/*
 * Coroutine body that hands over the consumable product after a successful consume. When the
 * purchase's first SKU is aumentar_limite_registros and a stored user exists,
 * SocialActions.saveUserRange records the range Plus for that user. ConsumePurchaseListener
 * launches it on a background dispatcher. create builds a fresh copy bound to a new completion,
 * and invoke runs that copy at once, so each launch works on its own instance.
 */
package app.billing;

import android.content.Context;

import oe.Unit;

import com.android.billingclient.api.Purchase;

import continuation.SuspendCallback;

import coroutines.Scope;

import extensions.ComponentProvider;

import functions.Consumer2;

import app.model.FirebaseUserCustom;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.SocialActions;

import suspending.DebugInfo;
import suspending.SuspendBlock;

@DebugInfo(c = "com.zalnoren.diarioanime.billing.BillingRepository$disburseConsumableEntitlements$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class ConsumableDisbursement extends SuspendBlock implements Consumer2 {
    public final Purchase purchase;
    public final BillingRepository repository;

    public ConsumableDisbursement(Purchase purchase, BillingRepository repository, SuspendCallback<? super ConsumableDisbursement> completion) {
        super(completion);
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ComponentProvider.throwOnFailure(value);
        Purchase purchase = this.purchase;
        // Only the first SKU is checked, and an empty SKU list throws here. Any other first SKU,
        // or a missing stored user, finishes with no effect.
        String productId = purchase.getSkus().get(0);
        BillingRepository repository = this.repository;
        if (Intrinsics.areEqual(productId, "aumentar_limite_registros")) {
            SocialActions socialActions = new SocialActions();
            FirebaseUserCustom user = BillingRepository.readUserInfo(repository);
            if (user != null) {
                Context context = repository.context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "application.applicationContext");

                socialActions.saveUserRange(context, "Plus", user);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final SuspendCallback<Unit> create(Object value, SuspendCallback<?> completion) {
        return (SuspendCallback<Unit>) (SuspendCallback) new ConsumableDisbursement(purchase, repository, (SuspendCallback) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope passed as p1 is ignored by create; only the completion is carried into the new
        // copy before it runs with Unit.
        return ((ConsumableDisbursement) (Object) create((Scope) p1, (SuspendCallback) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
