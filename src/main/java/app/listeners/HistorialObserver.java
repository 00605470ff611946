/*
 * When the observed data emits a list of purchase records, builds a new HistorialComprasAdapter
 * from the fragment's context, a Glide request manager, the list and a PurchaseHistoryUidCallback.
 * It stores that adapter in adaptadorFecha, attaches it to rvHistorialCompras, and then hides the
 * alert and the progress bar. Every emission replaces the adapter instead of updating the one
 * already attached.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistorialComprasAdapter;
import com.bumptech.glide.RequestManager;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class HistorialObserver implements Observer {
    public final HistorialComprasFragment fragment;

    public HistorialObserver(HistorialComprasFragment historialComprasFragment) {
        this.fragment = historialComprasFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HistorialComprasFragment historialComprasFragment = this.fragment;
        // The emission is cast to ArrayList; a null emission passes the cast and then fails the
        // check on lstRegistros below.
        ArrayList arrayList = (ArrayList) obj;
        int modoNinguno = HistorialComprasFragment.MODO_NINGUNO;
        Intrinsics.checkNotNullParameter(historialComprasFragment, "this$0");
        Context context = historialComprasFragment.requireContext();
        RequestManager glideRequests = Glide.with(historialComprasFragment.requireContext());
        Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
        Intrinsics.checkNotNullExpressionValue(arrayList, "lstRegistros");
        historialComprasFragment.adaptadorFecha = new HistorialComprasAdapter(context, glideRequests, arrayList, new PurchaseHistoryUidCallback(historialComprasFragment));
        ((RecyclerView) historialComprasFragment.findViewCachedById(R.id.rvHistorialCompras)).setAdapter(historialComprasFragment.adaptadorFecha);
        ((ConstraintLayout) historialComprasFragment.findViewCachedById(R.id.clAlerta)).setVisibility(View.GONE);
        // The alert is hidden even when the list is empty, and the progress bar is hidden last.
        ProgressBar progressBar = (ProgressBar) historialComprasFragment.findViewCachedById(R.id.pbHistorialCompras);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbHistorialCompras");
        progressBar.setVisibility(View.GONE);
    }
}
