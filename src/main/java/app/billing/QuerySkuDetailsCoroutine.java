/*
 * Suspend block that holds one SkuDetails and the repository it came from. Its body gets the
 * database instance from the repository's context and passes the details to the SKU DAO's
 * augmentSkuDetails. invoke makes a fresh block via create, bound to the given completion, and
 * runs it at once with Unit, so every run works on the same skuDetails.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import continuation.SuspendCallback;

import coroutines.Scope;

import extensions.ComponentProvider;

import functions.Consumer2;

import oe.Unit;

import suspending.DebugInfo;
import suspending.SuspendBlock;

/* Guarda los detalles de un producto en la base de datos local */
@DebugInfo(c = "com.zalnoren.diarioanime.billing.BillingRepository$querySkuDetailsAsync$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QuerySkuDetailsCoroutine extends SuspendBlock implements Consumer2 {
    public final BillingRepository repository;
    public final SkuDetails skuDetails;

    public QuerySkuDetailsCoroutine(BillingRepository repository, SkuDetails skuDetails, SuspendCallback<? super QuerySkuDetailsCoroutine> completion) {
        super(completion);
        this.repository = repository;
        this.skuDetails = skuDetails;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ComponentProvider.throwOnFailure(value);
        // The block doesn't switch threads, so this DAO call runs on whichever thread invokes the
        // block.
        AppBaseDatos.getInstance(repository.context).skuDetailsDao().augmentSkuDetails(skuDetails);
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendCallback<Unit> create(Object value, SuspendCallback<?> completion) {
        return (SuspendCallback<Unit>) (SuspendCallback) new QuerySkuDetailsCoroutine(repository, skuDetails, (SuspendCallback) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QuerySkuDetailsCoroutine) (Object) create((Scope) p1, (SuspendCallback) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
