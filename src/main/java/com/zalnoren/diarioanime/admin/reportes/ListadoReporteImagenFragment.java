/*
 * Shows the image reports as a swipeable list and writes a changed status for a swiped report back
 * to the database. onCreateView creates repositorio and inflates the generic list layout.
 * onViewCreated attaches the swipe callback, then either shows an offline alert or shows the
 * progress bar, launches ImageReportsLoader on coroutineScope and observes the report view model's
 * live data. updateReportStatus reads the swiped item from the static ReportAdapter.lastItems, so
 * that list must be filled before any swipe. setListLoading switches between the progress bar and
 * an enabled list, and K() drops the cached views and the child listener.
 */
package com.zalnoren.diarioanime.admin.reportes;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ErrorToastResultListener;
import app.callbacks2.UpdateSuccessListener;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import app.packs.OrderUploadHelper;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listing.ReportAdapter;
import listing.ImageReportsLoader;
import app.listing.ListCallback;
import app.listing.SwipeCallback;

import app.model2.ImageReport;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import app.anime.ReportChildListener;
import app.anime.ReportListViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ListadoReporteImagenFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    public final CoroutineScope coroutineScope;
    public OrderUploadHelper repositorio;
    /**
     * Maps a view id to the View found for it in M. Only successful lookups are stored.
     */
    public LinkedHashMap viewCache;
    /**
     * A supervisor job, so one failing child coroutine does not cancel its siblings.
     */
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);
    public static final int REQUEST_CODE;
    /**
     * The current view's listener on the image reports node; K() removes it with the view.
     */
    private ReportChildListener reportsListener;

    static {
        REQUEST_CODE = 0;
    }

    public ListadoReporteImagenFragment() {
        viewCache = new LinkedHashMap();
        ReportImageExceptionHandler coroutineExceptionHandler = new ReportImageExceptionHandler();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CompletableJob supervisorJob = job;
        // The context handed to o0_2.h combines the main dispatcher, job and a
        // ReportImageExceptionHandler, so an exception a coroutine does not catch is printed by
        // that handler.
        coroutineScope = o0_2.h(Dispatchers.getMain()
                .plus(supervisorJob)
                .plus(coroutineExceptionHandler));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // updateReportStatus throws if repositorio is still null, so it must be set before any
        // swipe can reach it.
        repositorio = new OrderUploadHelper();
        ActivityStateNode stateListenerClass = new ActivityStateNode();
        stateListenerClass.listener = this;
        return inflater.inflate(R.layout.listado_generico, container, false);
    }

    @Override
    public void J() {
        K = true;
        // Cancels job, the supervisor job placed in coroutineScope's context by the constructor.
        job.cancel(null);
    }

    @Override
    public void K() {
        K = true;
        // Emptying the cache makes findViewCached search M again instead of returning views it
        // found earlier.
        viewCache.clear();
        if (reportsListener != null) {
            // The listener is removed from the same path it was added to in onViewCreated. Setting
            // the field to null makes a second call skip this block.
            FirebaseDatabase.getInstance().getReference("Usuarios/Reportes/Imagenes").removeEventListener(reportsListener);
            reportsListener = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Paint swipeBackground = new Paint();
        // The Paint and this fragment are handed to SwipeCallback. ItemTouchHelper then passes
        // swipes on the list to that callback.
        SwipeCallback swipeCallback = new SwipeCallback(this, swipeBackground);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
        touchHelper.attachToRecyclerView((RecyclerView) findViewCached(R.id.rvListadoGenerico));
        Context context = g0();
        boolean isOffline;
        // With no network, the alert block shows the no-connection icon and text and the progress
        // bar is hidden. No loader, listener or observer is set up in that case.
        if (!AppUtils.isNetworkAvailable(context)) {
            ((ImageView) findViewCached(R.id.ivAlerta)).setImageDrawable(ContextCompat.getDrawable(g0(), R.drawable.ic_sin_conexion));
            ((TextView) findViewCached(R.id.tvAlerta)).setText(s(R.string.conexion_inactiva_internet));
            ((ConstraintLayout) findViewCached(R.id.clAlerta)).setVisibility(View.VISIBLE);
            AppUtils.setProgressVisible(false, (ProgressBar) findViewCached(R.id.pbListadoGenerico));
            isOffline = true;
        } else {
            isOffline = false;
        }
        if (!isOffline) {
            boolean status = true;
            AppUtils.setProgressVisible(status, (ProgressBar) findViewCached(R.id.pbListadoGenerico));
            CoroutineScope coroutineScope = this.coroutineScope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The loader is launched with the main dispatcher in coroutineScope, so an exception
            // it does not catch goes to ReportImageExceptionHandler.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ImageReportsLoader(this, null));
            ReportListViewModel instanceReportes = new ReportListViewModel();
            boolean needsListener = false;
            // The child listener is added only while the live data holds no value. A fresh view
            // model gets one listener on the image reports node, which K() removes.
            if (instanceReportes.liveData.getValue() == null) {
                needsListener = true;
            }
            if (needsListener) {
                reportsListener = new ReportChildListener(instanceReportes);
                FirebaseDatabase.getInstance().getReference("Usuarios/Reportes/Imagenes")
                        .addChildEventListener(reportsListener);
            }
            instanceReportes.liveData.observe(w(), new ListCallback(0, this));
            RecyclerView rvReportesImagenes = (RecyclerView) findViewCached(R.id.rvListadoGenerico);
            o();
            rvReportesImagenes.setLayoutManager(new LinearLayoutManager(o()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.search_menu, menu);
    }

    /**
     * Returns the cached view for id, or looks it up in M and caches it. When M is null or holds
     * no view with that id, the result is null and nothing is cached, so a later call tries the
     * lookup again.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = viewCache;
        View cached = (View) cache.get(id);
        if (cached == null) {
            View view = M;
            if (view != null) {
                cached = view.findViewById(id);
                if (cached != null) {
                    cache.put(id, cached);
                    return cached;
                }
            }
            cached = null;
        }
        return cached;
    }

    /**
     * true hides the progress bar and enables the list. false shows the progress bar and disables
     * the list, which is what updateReportStatus does before it writes.
     */
    public final void setListLoading(boolean enabled) {
        boolean b = enabled;
        int status = b ? View.GONE : View.VISIBLE;
        ((ProgressBar) findViewCached(R.id.pbListadoGenerico)).setVisibility(status);
        RecyclerView rvReportesImagenes = ((RecyclerView) findViewCached(R.id.rvListadoGenerico));
        rvReportesImagenes.setEnabled(b);
    }

    @Override
    public final void onStateChanged3() {
        setListLoading(true);
    }

    /**
     * Applies newState to the report at position in ReportAdapter.lastItems. The same status only
     * redraws the row. A different status is set on the list's own object, the progress bar is
     * shown, and the whole report is written to its child under Usuarios/Reportes/Imagenes, with
     * listeners built from g0() for success and failure.
     */
    public static final void updateReportStatus(ListadoReporteImagenFragment fragment, int position, String newState) {
        String state = newState;
        ArrayList        itemState           = ReportAdapter.lastItems;
        // Throws UninitializedPropertyAccessException naming publicItems while lastItems is null.
        if(itemState == null){
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }
        // position must be a valid index in lastItems, or get throws IndexOutOfBoundsException.
        Object reportItem = itemState.get(position);
        Intrinsics.checkNotNullExpressionValue(reportItem, "AdaptadorReportesImagenes.publicItems[position]");
        ImageReport report = (ImageReport) reportItem;
        // areEqual treats two nulls as equal, so a report with no status and a null newState count
        // as unchanged.
        boolean b = !Intrinsics.areEqual(report.getEstado(), state);
        if (!b) {
            // Nothing to write: the swiped row is drawn again in place.
            ((RecyclerView) fragment.findViewCached(R.id.rvListadoGenerico)).getAdapter().notifyItemChanged(position);
            return;
        }
        // The status is set on the list's own object before the write, so the value sent with
        // setValue carries newState.
        report.setEstado(state);
        fragment.setListLoading(false);
        OrderUploadHelper repository = fragment.repositorio;
        if(repository==null){
            Intrinsics.throwUninitializedPropertyAccessException("repositorio");
            throw null;
        }
        Context context = fragment.g0();
        // The child key joins the reporter's UID and the report date with '|'. For example, UID u1
        // and date d1 give child u1|d1. setValue replaces that child with the whole report object.
        Task      updateTask  = FirebaseDatabase.getInstance().getReference().child("Usuarios/Reportes/Imagenes")
            .child(report.getUIDUsuarioReporte() + '|' + report.getFechaReporte())
            .setValue(report);
        UpdateSuccessListener successListener = new UpdateSuccessListener(context, 0);
        // The success listener runs on TaskExecutors.MAIN_THREAD. The failure listener is added with
        // no executor.
        updateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        updateTask.addOnFailureListener(new ErrorToastResultListener(0, context));
    }
}
