/*
 * Shows the image reports stored under "Usuarios/reports/images" in a RecyclerView and writes a
 * report back to the database when its status changes. onCreateView inflates the binding and
 * creates the AdsViewModel. onViewCreated then installs a menu provider and a SwipeCallback touch
 * helper, and checks the network. Offline, it shows the no-internet views; online, it shows the
 * loading dialog, launches ReportImagesLoader on scope and observes the repository's reports.
 * updateReportStatus works on the shared ItemsHolder.items list and disables the list while a
 * write is pending; onUpdateFinished enables it again. onCreateView must run before any other
 * member, because the binding and repository fields it fills are checked and throw when absent.
 */
package com.zalnoren.diarioanime.admin.reportes;

import adapters.FunctionAdapter;
import adapters.ObserverAdapter;

import listeners.ReportChildListener;

import repositories.ImageReportsRepository;

import android.app.Dialog;
import android.content.Context;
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

import reportui.ReportImagesLoader;
import reportui.ReportsMenuProvider;
import reportui.SwipeCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import observers.HistoryObserverCallback;

import state.StateListener;

import utils.AddMangaCallback;
import utils.AppUtils;
import utils.ItemSuccessListener;

import viewmodels.AdsViewModel;

import bindings.FavoritesBinding;

import models.ReportedImage;

import m7.A_2;
import m7.I_2;
import m7.g0;
import m7.w_2;

import n7.d_2;

import r7.e_2;

import feedback.FailureListener;

import imagereports.ItemsHolder;

import java.util.ArrayList;

/**
 * onUpdateFinished is the AddMangaCallback override; onCreateView hands this fragment to a
 * StateListener as its callback.
 */
public final class ImageReportsFragment extends Fragment implements AddMangaCallback {
    public FavoritesBinding binding;
    public Dialog loadingDialog;
    public AdsViewModel repository;
    /**
     * The same job object is folded into scope by the constructor, and C calls b(null) on it.
     */
    public final g0 job;
    /**
     * Built from the value held in mainDispatcher, the job and a FunctionAdapter handler;
     * ReportImagesLoader is launched on it in onViewCreated.
     */
    public final e_2 scope;
    /**
     * Holds a value only while this fragment has its own child listener attached to the images
     * path, so D removes just that listener.
     */
    private ReportChildListener reportListener;

    public ImageReportsFragment() {
        g0 createdJob = A_2.b();
        this.job = createdJob;
        w_2 handlerKey = w_2.a;
        FunctionAdapter handler = new FunctionAdapter(handlerKey, 10);
        t7.e_2 defaultDispatcher = I_2.a;
        d_2 mainDispatcher = r7.o_2.a;
        this.scope = A_2.a(a2.n_2.j(mainDispatcher, createdJob).j(handler));
    }

    /**
     * Static helper that takes the fragment, an index into ItemsHolder.items and the new status.
     * position must be inside the list, or ArrayList.get throws. When the status differs, the item
     * is changed in place, the list is disabled and the whole object is written to the database.
     * Example: a report with UID "u1" and date "d1" is written to "Usuarios/reports/images/u1|d1".
     */
    public static final void updateReportStatus(ImageReportsFragment imageReportsFragment, int position, int newStatus) {
        ArrayList items = ItemsHolder.items;
        if (items != null) {
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ReportedImage reportedImage = (ReportedImage) obj;
            // An unchanged status returns before any write, so the list stays enabled and nothing
            // reaches the database.
            if (reportedImage.getStatus() == newStatus) {
                return;
            }
            if (reportedImage.getStatus() != newStatus) {
                // The in-memory item gets the new status before the write starts, so it keeps that
                // status even if the write fails.
                reportedImage.setStatus(newStatus);
                FavoritesBinding currentBinding = imageReportsFragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((RecyclerView) currentBinding.recyclerView).setEnabled(false);
                AdsViewModel adsViewModel = imageReportsFragment.repository;
                if (adsViewModel != null) {
                    Context context = imageReportsFragment.U();
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                    Intrinsics.checkNotNullExpressionValue(reference, "getReference(...)");
                    // The node key joins reportUserUID and date with '|'; setValue replaces
                    // whatever was stored at that key.
                    Task<Void> maxValue = reference.child("Usuarios/reports/images").child(reportedImage.getReportUserUID() + '|' + reportedImage.getDate()).setValue(reportedImage);
                    // The context is read once here and shared by the success handler (an
                    // ItemSuccessListener around a HistoryObserverCallback) and the failure
                    // handler.
                    maxValue.addOnSuccessListener(new ItemSuccessListener(29, new HistoryObserverCallback(context, 13))).addOnFailureListener(new FailureListener(context, 4));
                    return;
                }
                // Reached when onCreateView has not run, because that is where repository is set.
                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Reached when ItemsHolder.items has not been filled yet.
        Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A new AdsViewModel is made on every view creation and replaces the previous one.
        this.repository = new AdsViewModel();
        // The StateListener gets this fragment as its callback but is not kept in a field.
        StateListener stateListener = new StateListener(14);
        stateListener.callback = this;
        FavoritesBinding inflated = FavoritesBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflated;
        ConstraintLayout root = (ConstraintLayout) inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void C() {
        // Y is set to true before the job is handled, as every override in this class does.
        this.Y = true;
        this.job.b(null);
    }

    @Override
    public final void D() {
        this.Y = true;
        // The binding is released with the view. Any later Intrinsics.checkNotNull(binding) check fails instead of
        // touching a destroyed view.
        this.binding = null;
        // The listener is removed from the same path it was added to. The field is then cleared so
        // a second call does nothing, and the next onViewCreated can attach a new one.
        if (this.reportListener != null) {
            FirebaseDatabase.getInstance().getReference("Usuarios/reports/images").removeEventListener(this.reportListener);
            this.reportListener = null;
        }
    }

    @Override
    public final void L() {
        this.Y = true;
        // Throws when onViewCreated never created the dialog.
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
        // The menu provider is tied to q() and the RESUMED state.
        S().addMenuProvider(new ReportsMenuProvider(), q(), androidx.lifecycle.n_2.RESUMED);
        // The dialog is created before the network check because both branches need it: offline
        // hides it, online shows it.
        this.loadingDialog = AppUtils.createLoadingDialog(U(), false);
        Paint paint = new Paint();
        // The touch helper is attached before the network check, so the list accepts swipes even
        // in the offline layout.
        L0.w_2 itemTouchHelper = new L0.w_2(new SwipeCallback(this, paint, 0));
        FavoritesBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        itemTouchHelper.i((RecyclerView) currentBinding.recyclerView);
        // Offline: the no-internet image, text and layout are shown, and
        // the method returns without loading anything.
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
        // Online path: the dialog is shown first, then loading starts.
        Dialog loading = this.loadingDialog;
        if (loading != null) {
            loading.show();
            t7.e_2 defaultDispatcher = I_2.a;
            d_2 mainDispatcher = r7.o_2.a;
            // ReportImagesLoader runs on the fragment's own scope, not a lifecycle scope, so its
            // fate follows job.
            A_2.q(this.scope, mainDispatcher, new ReportImagesLoader(this, null), 2);
            // A new repository is made on each call, so d() is checked on that fresh instance's
            // reports.
            ImageReportsRepository imageReportsRepository = new ImageReportsRepository();
            D_2 reports = imageReportsRepository.reports;
            // Only attach the Firebase listener the first time the reports are requested
            if (reports.d() == null) {
                // The listener is stored so D can detach it later.
                this.reportListener = new ReportChildListener(imageReportsRepository, 29);
                FirebaseDatabase.getInstance().getReference("Usuarios/reports/images").addChildEventListener(this.reportListener);
            }
            FragmentViewLifecycleOwner viewLifecycleOwner = q();
            HistoryObserverCallback historyObserverCallback = new HistoryObserverCallback(this, 8);
            // The observer is bound to q(), the view lifecycle owner, so it is tied to this view
            // and not to the fragment.
            reports.e(viewLifecycleOwner, new ObserverAdapter(19, historyObserverCallback));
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
        // Throws if the view was already destroyed, because D clears binding.
        FavoritesBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerView) currentBinding.recyclerView).setEnabled(true);
    }
}
