/*
 * Shows the user reports stored under "Usuarios/reports/users" in a RecyclerView and writes a
 * report back to the database when its status changes. onCreateView makes the AdsViewModel and a
 * StateListener, keeps both, and points the listener's target callback at this fragment.
 * onViewCreated reads the stored user role and attaches a RoleSwipeCallback for that role.
 * Offline, it shows the no-internet views; online, it launches UserReportsLoader on scope and
 * observes the repository's reports. updateReportStatus disables the list and passes the view
 * model and state listener to both outcome handlers of the write; onUpdateFinished enables the
 * list again.
 */
package com.zalnoren.diarioanime.admin.reportes;

import adapters.FunctionAdapter;
import adapters.ObserverAdapter;

import observers.HistoryObserverCallback;

import repositories.HistoryChildListener;
import repositories.UserReportsRepository;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import swipe.RoleSwipeCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import state.StateListener;

import utils.AppUtils;
import utils.ItemSuccessListener;

import viewmodels.AdsViewModel;

import bindings.FavoritesBinding;

import models.ReportedUser;

import reporthandlers.UserReportFailureListener;
import reporthandlers.UserReportSuccessListener;

import reportui.UserReportsLoader;

import m7.A_2;
import m7.I_2;
import m7.g0;
import m7.w_2;

import n7.d_2;

import r7.e_2;

import userreports.UserItemsHolder;

import java.util.ArrayList;

import utils.AddMangaCallback;

/**
 * Implements AddMangaCallback through onUpdateFinished, which enables the list again after a
 * status write.
 */
public final class UserReportsFragment extends Fragment implements AddMangaCallback {
    public FavoritesBinding binding;
    public Dialog loadingDialog;
    public AdsViewModel repository;
    /**
     * The constructor folds this job into scope, and C calls b(null) on it.
     */
    public final g0 job;
    public final e_2 scope;
    /**
     * Set in onCreateView and required by updateReportStatus, which throws while it is null.
     */
    public StateListener stateListener;

    public UserReportsFragment() {
        g0 createdJob = A_2.b();
        this.job = createdJob;
        w_2 handlerKey = w_2.a;
        FunctionAdapter handler = new FunctionAdapter(handlerKey, 11);
        t7.e_2 defaultDispatcher = I_2.a;
        d_2 mainDispatcher = r7.o_2.a;
        this.scope = A_2.a(a2.n_2.j(mainDispatcher, createdJob).j(handler));
    }

    /**
     * Static helper that takes the fragment, an index into UserItemsHolder.items and the new
     * status. An unchanged status returns at once. Otherwise the item is changed in place, the
     * list is disabled, and the object is written under the UID and date key. Example: UID "u1"
     * and date "d1" give the node "Usuarios/reports/users/u1|d1".
     */
    public static final void updateReportStatus(UserReportsFragment userReportsFragment, int position, int newStatus) {
        ArrayList items = UserItemsHolder.items;
        if (items != null) {
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ReportedUser reportedUser = (ReportedUser) obj;
            if (reportedUser.getStatus() == newStatus) {
                return;
            }
            if (reportedUser.getStatus() != newStatus) {
                // The status is set on the shared list item before the write, so the list shows it
                // whatever the write's outcome.
                reportedUser.setStatus(newStatus);
                FavoritesBinding currentBinding = userReportsFragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((RecyclerView) currentBinding.recyclerView).setEnabled(false);
                AdsViewModel adsViewModel = userReportsFragment.repository;
                // Both repository and stateListener are checked before anything is written, so a
                // failed check leaves the database untouched; the item's status is already changed
                // by then.
                if (adsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }
                Context context = userReportsFragment.U();
                StateListener stateListener = userReportsFragment.stateListener;
                if (stateListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                    throw null;
                }
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                Intrinsics.checkNotNullExpressionValue(reference, "getReference(...)");
                Task<Void> maxValue = reference.child("Usuarios/reports/users").child(reportedUser.getReportUserUID() + '|' + reportedUser.getDate()).setValue(reportedUser);
                // The success handler (wrapped in ItemSuccessListener) and the failure handler
                // each receive the same context, view model and state listener, so either outcome
                // can reach them.
                maxValue.addOnSuccessListener(new ItemSuccessListener(28, new UserReportSuccessListener(context, adsViewModel, stateListener, 0))).addOnFailureListener(new UserReportFailureListener(context, adsViewModel, stateListener));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A new AdsViewModel is made for each view creation.
        this.repository = new AdsViewModel();
        StateListener stateListener = new StateListener(14);
        // The callback is set on the object returned by getTarget(), and the listener itself is
        // kept so updateReportStatus can pass it on.
        stateListener.getTarget().callback = this;
        this.stateListener = stateListener;
        FavoritesBinding inflated = FavoritesBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflated;
        ConstraintLayout root = (ConstraintLayout) inflated.root;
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
        // Y is set to true first, as every override in this class does.
        this.Y = true;
        // The binding is dropped with the view, so later Intrinsics.checkNotNull checks fail rather than reach a dead
        // view.
        this.binding = null;
    }

    @Override
    public final void L() {
        this.Y = true;
        // The dialog comes from onViewCreated; if that never ran, this throws.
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
        // The dialog is created first because both the offline and the online branch use it.
        this.loadingDialog = AppUtils.createLoadingDialog(U(), false);
        Paint paint = new Paint();
        SharedPreferences sharedPreferences = U().getSharedPreferences("SHARED_USER_INFO", 0);
        // The role comes from the "USER_ROL" key in "SHARED_USER_INFO"; a missing key gives
        // "Básico".
        String string = sharedPreferences.getString("USER_ROL", "Básico");
        // Guards the platform-typed result so RoleSwipeCallback never gets null.
        if (string == null) {
            string = "Básico";
        }
        // The swipe callback receives the role string, this fragment, the paint and 1.
        L0.w_2 itemTouchHelper = new L0.w_2(new RoleSwipeCallback(string, this, paint, 1));
        FavoritesBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Attached before the network check, so swipes are wired even in the offline layout.
        itemTouchHelper.i((RecyclerView) currentBinding.recyclerView);
        // Offline: show the no-internet views, hide the dialog, and skip loading.
        if (!AppUtils.isNetworkAvailable(U())) {
            FavoritesBinding imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            Drawable drawable = W3.d_2.h(U(), R.drawable.ic_no_internet);
            ImageView imageView = (ImageView) imageBinding.imageNoInternet;
            imageView.setImageDrawable(drawable);
            FavoritesBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            ((TextView) textBinding.textNoInternet).setText(n(R.string.pag_main_sin_internet));
            FavoritesBinding layoutBinding = this.binding;
            Intrinsics.checkNotNull(layoutBinding);
            ((ConstraintLayout) layoutBinding.layoutNoInternet).setVisibility(View.VISIBLE);
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.hide();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
                throw null;
            }
        }
        Dialog loading = this.loadingDialog;
        if (loading != null) {
            loading.show();
            t7.e_2 defaultDispatcher = I_2.a;
            d_2 mainDispatcher = r7.o_2.a;
            // UserReportsLoader runs on the fragment's own scope with the value held in
            // mainDispatcher.
            A_2.q(this.scope, mainDispatcher, new UserReportsLoader(this, null), 2);
            // A fresh repository is made on each call; its reports are both the d() check and the
            // observed data.
            UserReportsRepository userReportsRepository = new UserReportsRepository();
            D_2 reports = userReportsRepository.reports;
            // Only attach the Firebase listener the first time the reports are requested
            if (reports.d() == null) {
                // This child listener is not kept in a field.
                FirebaseDatabase.getInstance().getReference("Usuarios/reports/users").addChildEventListener(new HistoryChildListener(userReportsRepository, 15));
            }
            FragmentViewLifecycleOwner viewLifecycleOwner = q();
            HistoryObserverCallback historyObserverCallback = new HistoryObserverCallback(this, 9);
            // The observer is bound to q(), the view lifecycle owner, so it follows this view's
            // lifecycle.
            reports.e(viewLifecycleOwner, new ObserverAdapter(20, historyObserverCallback));
            FavoritesBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            j();
            ((RecyclerView) listBinding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
        throw null;
    }

    @Override
    public final void onUpdateFinished() {
        // Throws once D has cleared the binding.
        FavoritesBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerView) currentBinding.recyclerView).setEnabled(true);
    }
}
