/*
 * Shows the users that hold the "Administrador" role. onCreateView inflates a FavoritesBinding and
 * keeps it in binding. onViewCreated builds and shows a loading dialog that the user cannot
 * cancel, then subscribes LoadObserver (bound to this fragment) to the role query through the
 * owner returned by q(). D() clears binding and L() dismisses dialogLoading, so both depend on
 * onCreateView and onViewCreated having run first.
 */
package com.zalnoren.diarioanime.admin.creator;

import adapters.ObserverAdapter;

import repositories.RoleRepository;

import observers.LoadObserver;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import bindings.FavoritesBinding;

public final class AdminsFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in D(); code in between reads it through checkNotNull, which
     * throws if it is null.
     */
    public FavoritesBinding binding;
    /**
     * Assigned only in onViewCreated; if L() runs while it is still null, it throws an
     * uninitialized-property exception instead of dismissing.
     */
    public Dialog dialogLoading;

    public AdminsFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FavoritesBinding.inflate(inflater, container);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void D() {
        this.Y = true;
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
        // The decor background is made transparent so that only the dialog_loading layout is
        // visible. setCancelable(false) stops back presses and outside touches from closing it,
        // and L() dismisses it.
        final Dialog dialog = new Dialog(this.U());
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_loading);
        this.dialogLoading = dialog;
        dialog.show();

        // Results of the role query reach LoadObserver through ObserverAdapter, and the
        // observation is registered against the owner from q().
        new RoleRepository().loadByRole("Administrador").e(this.q(), new ObserverAdapter(17, new LoadObserver(this, 0)));

        FavoritesBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // LinearLayoutManager(1) passes orientation 1, LinearLayoutManager.VERTICAL, so the rows
        // stack vertically.
        Context ctx = this.U();
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
    }
}
