/*
 * One-argument callback that takes a PurchaseHistoryRecord, passes its uid together with the
 * stored fragment to the static HistorialComprasFragment.onUserSelected, and returns Unit.
 */
package app.listeners;

import app.model2.PurchaseHistoryRecord;

import com.zalnoren.diarioanime.admin.HistorialComprasFragment;

import oe.Unit;

import xe.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseHistoryUidCallback extends Lambda implements Function1 {
    public final HistorialComprasFragment fragment;

    @Override
    public final Object b(Object obj) {
        PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) obj;
        // A null record makes checkNotNullParameter throw before onUserSelected is reached.
        Intrinsics.checkNotNullParameter(purchaseHistoryRecord, "it");
        HistorialComprasFragment.onUserSelected(this.fragment, purchaseHistoryRecord.getUid());
        return Unit.INSTANCE;
    }

    public PurchaseHistoryUidCallback(HistorialComprasFragment historialComprasFragment) {
        // super(1) declares an arity of one.
        super(1);
        this.fragment = historialComprasFragment;
    }
}
