/*
 * One-argument callback that takes a UserFbData and hands its getUidusuario value, along with the
 * stored fragment, to the same static HistorialComprasFragment.onUserSelected that the
 * purchase-record callback uses.
 */
package app.listeners;

import app.model2.UserFbData;

import com.zalnoren.diarioanime.admin.HistorialComprasFragment;

import oe.Unit;

import xe.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseHistoryUserCallback extends Lambda implements Function1 {
    public final HistorialComprasFragment fragment;

    @Override
    public final Object b(Object obj) {
        UserFbData userFbData = (UserFbData) obj;
        // Throws before the handler runs if the item is null; otherwise the result is always Unit.
        Intrinsics.checkNotNullParameter(userFbData, "it");
        HistorialComprasFragment.onUserSelected(this.fragment, userFbData.getUidusuario());
        return Unit.INSTANCE;
    }

    public PurchaseHistoryUserCallback(HistorialComprasFragment historialComprasFragment) {
        super(1);
        this.fragment = historialComprasFragment;
    }
}
