/*
 * Applies list emissions to one of three targets chosen by kind. Kind 0 fills the purchase history
 * by user, kind 1 fills the administrators' history in reversed comparator order, and every other
 * kind updates an in-app purchases adapter in place. Kinds 0 and 1 build a new adapter on each
 * emission and then hide the progress bar; the default branch keeps its adapter and only swaps the
 * dataset.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PurchaseUserAdapter;
import app.billing.PurchaseAdapter;
import app.frases.orden.FechaComparator;
import app.frases.orden.HistorialAdminAdapter;
import com.bumptech.glide.RequestManager;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.historial.ListadoHistorialAdministradoresFragment;
import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class ListDispatchObserver implements Observer {
    public final int kind;
    public final Object target;

    public ListDispatchObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HistorialComprasFragment historialComprasFragment = (HistorialComprasFragment) this.target;
                // Same steps as HistorialObserver, but the adapter goes into adaptadorRango with a
                // PurchaseHistoryUserCallback; both set rvHistorialCompras, so whichever observer
                // emits last decides which adapter the list shows.
                ArrayList arrayList = (ArrayList) obj;
                int modoNinguno = HistorialComprasFragment.MODO_NINGUNO;
                Intrinsics.checkNotNullParameter(historialComprasFragment, "this$0");
                Context context = historialComprasFragment.requireContext();
                RequestManager glideRequests = Glide.with(historialComprasFragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(arrayList, "lstRegistros");
                historialComprasFragment.adaptadorRango = new PurchaseUserAdapter(context, glideRequests, arrayList, new PurchaseHistoryUserCallback(historialComprasFragment));
                ((RecyclerView) historialComprasFragment.findViewCachedById(R.id.rvHistorialCompras)).setAdapter(historialComprasFragment.adaptadorRango);
                ((ConstraintLayout) historialComprasFragment.findViewCachedById(R.id.clAlerta)).setVisibility(View.GONE);
                ProgressBar progressBar = (ProgressBar) historialComprasFragment.findViewCachedById(R.id.pbHistorialCompras);
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbHistorialCompras");
                progressBar.setVisibility(View.GONE);
                return;
            case 1:
                ListadoHistorialAdministradoresFragment listadoHistorialAdministradoresFragment = (ListadoHistorialAdministradoresFragment) this.target;
                ArrayList arrayList2 = (ArrayList) obj;
                int noError = ListadoHistorialAdministradoresFragment.NO_ERROR;
                Intrinsics.checkNotNullParameter(listadoHistorialAdministradoresFragment, "this$0");
                Context context2 = listadoHistorialAdministradoresFragment.requireContext();
                RequestManager glideRequests2 = Glide.with(listadoHistorialAdministradoresFragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(glideRequests2, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(arrayList2, "lstRegistros");
                // sortedWith and reversed each return a new list, so the emitted list is left
                // untouched; if FechaComparator orders a, b, c, the adapter receives c, b, a.
                List list = CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList2, new FechaComparator<>()));
                listadoHistorialAdministradoresFragment.adapter = new HistorialAdminAdapter(context2, glideRequests2, list);
                RecyclerView recyclerView = (RecyclerView) listadoHistorialAdministradoresFragment.findCachedView(R.id.rvListadoGenerico);
                HistorialAdminAdapter historialAdminAdapter = listadoHistorialAdministradoresFragment.adapter;
                // The field was assigned just above, so this check passes.
                if (historialAdminAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView.setAdapter(historialAdminAdapter);
                // The fragment's coroutine scope is cancelled once data arrives, so coroutines
                // still running in it are cancelled and later launches in that scope do not run.
                kotlinx.coroutines.CoroutineScopeKt.cancel(listadoHistorialAdministradoresFragment.scope, null);
                ((ConstraintLayout) listadoHistorialAdministradoresFragment.findCachedView(R.id.clAlerta)).setVisibility(arrayList2.isEmpty() ? View.VISIBLE : View.GONE);
                // The line above shows the alert only for an empty emission; it tests the unsorted
                // list, which has the same size as the sorted one.
                ProgressBar progressBar2 = (ProgressBar) listadoHistorialAdministradoresFragment.findCachedView(R.id.pbListadoGenerico);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "pbListadoGenerico");
                progressBar2.setVisibility(View.GONE);
                return;
            default:
                // Here the target is the adapter itself rather than a screen, and the emission is
                // taken as any List, not only an ArrayList.
                PurchaseAdapter comprasInappAdapter = (PurchaseAdapter) this.target;
                List list2 = (List) obj;
                int initialIndex = ListadoComprasIntegradasActivity.INITIAL_INDEX;
                // Throws when the adapter given at construction is null.
                Intrinsics.checkNotNullParameter(comprasInappAdapter, "$inappAdapter");
                // A null emission, or a list equal element by element to the current dataset, is
                // ignored. This avoids resetting the dataset and notifying when nothing changed.
                if (list2 == null || Intrinsics.areEqual(list2, comprasInappAdapter.dataset)) {
                    return;
                }
                // The new list is stored before the adapter is notified, so it binds the updated dataset.
                comprasInappAdapter.dataset = list2;
                // notifyDataSetChanged rebinds every visible row, with no per-item change
                // animations.
                comprasInappAdapter.notifyDataSetChanged();
                return;
        }
    }
}
