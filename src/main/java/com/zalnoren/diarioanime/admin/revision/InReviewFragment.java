package com.zalnoren.diarioanime.admin.revision;

import L0.w_2;

import repositories.ReviewRepository;

import S6.k_2;

import W3.d_2;

import a2.n_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import reviewui.ConfirmClickListener;
import reviewui.LoadReviewsBlock;
import reviewui.ReviewAdapter;
import reviewui.ReviewsObserver;

import i.h_2;
import i.i_2;

import java.util.concurrent.atomic.AtomicReference;

import bindings.FavoritesBinding;

import m7.A_2;
import m7.I_2;
import m7.t0_2;

import reportui.SwipeCallback;

import session.CurrentUser;

import utils.AppUtils;

import adapters.ObserverAdapter;

public final class InReviewFragment extends Fragment {
    public FavoritesBinding binding;
    public Dialog loadingDialog;
    public ReviewAdapter reviewAdapter;
    private boolean reviewsLoaded;

    /**
     * Both buttons share one ConfirmClickListener that was given the position. It is registered
     * with -1 for the OK label and -2 for the cancel label.
     */
    public static final void showConfirmDialog(int position, InReviewFragment inReviewFragment) {
        Context context = inReviewFragment.U();
        String title = inReviewFragment.n(R.string.pag_main_confirma_publicacion);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        ConfirmClickListener confirmClickListener = new ConfirmClickListener(position, inReviewFragment);
        i_2 dialog = new D1.j(context).g();
        dialog.setTitle(title);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        h_2 alert = dialog.v;
        // Clears the message text of the dialog
        alert.f = null;
        TextView messageView = alert.B;
        if (messageView != null) {
            messageView.setText(null);
        }
        String okText = context.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
        alert.d(-1, okText, confirmClickListener);
        String cancelText = context.getString(R.string.dialog_reviews_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        alert.d(-2, cancelText, confirmClickListener);
        dialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FavoritesBinding inflated = FavoritesBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflated;
        ConstraintLayout root = (ConstraintLayout) inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void C() {
        this.Y = true;
        // Needs the dialog from onViewCreated and throws without it.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    @Override
    public final void D() {
        this.Y = true;
        // Clearing both fields together means the next view starts with no binding and
        // reviewsLoaded false.
        this.binding = null;
        this.reviewsLoaded = false;
    }

    @Override
    public final void I() {
        this.Y = true;
        // Checked on every call, so a return after going offline still gets the no-internet views.
        if (AppUtils.isNetworkAvailable(U())) {
            // Once loaded, later calls return, so no second loader or observer is added.
            if (this.reviewsLoaded) {
                return;
            }
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.show();
                // Reuses the coroutine scope stored in the lifecycle, or creates and registers a new one
                androidx.lifecycle.o_2 lifecycle = this.j0;
                LifecycleCoroutineScopeImpl lifecycleScope;
                outer:
                while (true) {
                    // Loop: when the reference is empty, a new scope is built and installed with
                    // compareAndSet. If another caller sets it first, the inner loop ends and the
                    // outer loop reads and reuses that scope. Only the caller that wins
                    // compareAndSet launches p_2 on the scope.
                    AtomicReference scopeRef = lifecycle.a;
                    lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
                    if (lifecycleScope != null) {
                        break;
                    }
                    t0_2 supervisorJob = new t0_2(null);
                    t7.e_2 defaultDispatcher = I_2.a;
                    k_2 scopeContext = n_2.j(supervisorJob, r7.o_2.a.v);
                    lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
                    do {
                        if (scopeRef.compareAndSet(null, lifecycleScope)) {
                            t7.e_2 registerDispatcher = I_2.a;
                            A_2.q(lifecycleScope, r7.o_2.a.v, new p_2(lifecycleScope, null), 2);
                            break outer;
                        }
                    } while (scopeRef.get() == null);
                }
                // LoadReviewsBlock is passed a null context and flag 3, unlike the explicit
                // dispatcher used for p_2.
                A_2.q(lifecycleScope, null, new LoadReviewsBlock(this, null), 3);
                // A new repository is made per load; its reviews are observed through q().
                D_2 reviews = new ReviewRepository().getReviews();
                reviews.e(q(), new ObserverAdapter(21, new ReviewsObserver(0, this)));
                // Set right after the observer is registered, so a later call cannot register a
                // second one.
                this.reviewsLoaded = true;
                FavoritesBinding listBinding = this.binding;
                Intrinsics.checkNotNull(listBinding);
                j();
                ((RecyclerView) listBinding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
        // Offline path: reviewsLoaded stays false, so the next call retries.
        FavoritesBinding imageBinding = this.binding;
        Intrinsics.checkNotNull(imageBinding);
        Drawable drawable = d_2.h(U(), R.drawable.ic_no_internet);
        ImageView imageView = (ImageView) imageBinding.imageNoInternet;
        imageView.setImageDrawable(drawable);
        FavoritesBinding textBinding = this.binding;
        Intrinsics.checkNotNull(textBinding);
        ((TextView) textBinding.textNoInternet).setText(n(R.string.pag_main_sin_internet));
        FavoritesBinding layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        ((ConstraintLayout) layoutBinding.layoutNoInternet).setVisibility(View.VISIBLE);
        Dialog loading = this.loadingDialog;
        if (loading != null) {
            // Hidden rather than dismissed, so the same dialog can be shown again later.
            loading.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    @Override
    public final void L() {
        this.Y = true;
        // Throws if onViewCreated never created the dialog.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = U();
        // The loading dialog is built here, so I, C and L all need onViewCreated to have run
        // first.
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Makes the dialog window background transparent, so only the dialog_loading
                // layout shows.
                decorView.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_loading);
        this.loadingDialog = dialog;
        String role = CurrentUser.getRole(U());
        // Either the "Creador app" role or a match on one fixed user id enables swiping; every
        // other user gets a list without a swipe helper.
        if (role.equals("Creador app") || Intrinsics.areEqual(CurrentUser.getUid(U()), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
            w_2 itemTouchHelper = new w_2(new SwipeCallback(this, new Paint(), 1));
            FavoritesBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            itemTouchHelper.i((RecyclerView) currentBinding.recyclerView);
        }
        FavoritesBinding adBinding = this.binding;
        Intrinsics.checkNotNull(adBinding);
        ((AdView) adBinding.adView).setVisibility(View.GONE);
    }
}
