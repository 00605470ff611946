/*
 * Shows the admin task history list, with a separate state for when the device is offline. The
 * constructor builds scope from job combined with an ErrorHandler. When online, onViewCreated
 * shows the loading dialog and launches HistoryLoader in that scope. If the HistoryRepository live
 * data has no value yet, it also attaches a Firebase child listener to the first 50 history
 * entries ordered by date, and it observes the live data. C() calls b(null) on job, D() detaches
 * the listener and clears binding, and L() dismisses the dialog.
 */
package com.zalnoren.diarioanime.admin.history;

import adapters.ErrorHandler;
import adapters.ObserverAdapter;

import listeners.MenuProviderAdapter;

import repositories.HistoryRepository;

import loaders.FilterModel;
import loaders.HistoryLoader;

import W3.d_2;

import a2.n_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import callbacks.HistoryObserverCallback;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.zalnoren.diarioanime.R;

import bindings.FavoritesBinding;

import m7.A_2;
import m7.g0;
import m7.w_2;

import components.HistoryChildListener;

import r7.e_2;
import r7.o_2;

import utils.AppUtils;

public final class AdminsTaskHistoryFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in D(); every read in onViewCreated goes through
     * checkNotNull.
     */
    public FavoritesBinding binding;
    public Dialog dialogLoading;
    public FilterModel adapter;
    /**
     * Built once per fragment instance and folded into scope, so C() calls b(null) on the same
     * instance that scope was built from.
     */
    public final g0 job;
    public final e_2 scope;
    /**
     * historyQuery and historyListener are assigned together, and only when the live data was
     * empty. D() checks the listener before touching the query, so it never dereferences a
     * historyQuery that was never set.
     */
    private Query historyQuery;
    private ChildEventListener historyListener;

    public AdminsTaskHistoryFragment() {
        this.job = A_2.b();
        ErrorHandler handler = new ErrorHandler(w_2.a, 9);
        e_2 coroutineScope = A_2.a(n_2.j(o_2.a, this.job).j(handler));
        this.scope = coroutineScope;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FavoritesBinding.inflate(inflater, container);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void C() {
        this.Y = true;
        this.job.b(null);
    }

    @Override
    public final void D() {
        this.Y = true;
        // Removing the listener here stops the query from calling HistoryChildListener after
        // binding is gone. Nulling the field keeps a second D() call from removing it again.
        if (this.historyListener != null) {
            this.historyQuery.removeEventListener(this.historyListener);
            this.historyListener = null;
        }
        this.binding = null;
    }

    @Override
    public final void L() {
        this.Y = true;
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // MenuProviderAdapter with code 8 is registered for the owner from q() at
        // Lifecycle.State.RESUMED.
        this.S().addMenuProvider(new MenuProviderAdapter(this, 8), this.q(), Lifecycle.State.RESUMED);

        Context ctx = this.U();
        // The dialog is created before the online check, so even on the offline path dialogLoading
        // is set and L() can dismiss it without throwing.
        this.dialogLoading = AppUtils.createLoadingDialog(ctx, false);
        FavoritesBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((AdView) binding.adView).setVisibility(View.GONE);

        // Offline path: shows the offline drawable and label_offline in emptyLayout, then returns
        // before the dialog, the loader, the Firebase query or the list setup.
        Context ctx2 = this.U();
        if (!AppUtils.isOnline(ctx2)) {
            FavoritesBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            Context ctx3 = this.U();
            Drawable drawable = d_2.h(ctx3, R.drawable.bg_favorite_offline);
            ((ImageView) binding2.emptyImage).setImageDrawable(drawable);

            FavoritesBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            String msg = this.n(R.string.label_offline);
            ((TextView) binding3.emptyText).setText(msg);

            FavoritesBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((ConstraintLayout) binding4.emptyLayout).setVisibility(View.VISIBLE);
            return;
        }

        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.show();
            // HistoryLoader is launched in scope, which carries job and the ErrorHandler from the
            // constructor.
            A_2.q(this.scope, o_2.a, new HistoryLoader(this, null), 2);

            HistoryRepository repository = new HistoryRepository();
            D_2 liveData = repository.liveData;
            // The query is attached only when the live data has no value yet; otherwise only the
            // observer below is added. The query orders Biblioteca/history by its date child and
            // keeps the first 50, so with 80 entries the 30 with the largest date values are left
            // out.
            if (liveData.d() == null) {
                this.historyQuery = FirebaseDatabase.getInstance().getReference("Biblioteca/" + "history")
                    .orderByChild("date")
                    .limitToFirst(50);
                this.historyListener = this.historyQuery
                    .addChildEventListener(new HistoryChildListener(repository, 22));
            }

            // Each live-data value reaches HistoryObserverCallback (code 7) through
            // ObserverAdapter, registered against the owner from q().
            liveData.e(this.q(), new ObserverAdapter(18, new HistoryObserverCallback(this, 7)));
            // The list is vertical (orientation 1), and setHasFixedSize(true) tells RecyclerView
            // that changes to the items do not change its own size.
            FavoritesBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            ((RecyclerView) binding5.recyclerView).setLayoutManager(new LinearLayoutManager(1));
            FavoritesBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            ((RecyclerView) binding6.recyclerView).setHasFixedSize(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
        throw null;
    }
}
