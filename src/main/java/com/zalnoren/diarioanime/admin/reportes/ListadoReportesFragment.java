/*
 * Shows the user reports as a swipeable list and writes a changed status for a swiped report back
 * to the database. It follows the same path as the image reports screen, with three differences:
 * it reads the user role from shared preferences for its swipe callback, it listens and writes
 * under Usuarios/Reportes/Usuarios, and it uses PostViewModel and UserReportAdapter.lastUsers.
 * onCreateView also builds an ActivityStateNode chain whose next node has this fragment as its
 * listener. changeReportStatus passes the head of that chain and repositorio to the listeners of
 * each write, so onCreateView must run before any status change.
 */
package com.zalnoren.diarioanime.admin.reportes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import app.callbacks2.ToastErrorListener;
import app.callbacks2.UpdateSuccessHandler;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import app.packs.OrderUploadHelper;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listing.UserReportAdapter;
import app.listing.ListLoadObserver;
import app.listing.ReportSwipeCallback;
import listing.UserReportsLoader;

import app.model2.UserReport;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import app.anime.PostChildListener;
import app.anime.PostViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ListadoReportesFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    public final CoroutineScope coroutineScope;
    /**
     * Created in onCreateView. changeReportStatus throws while it is still null and otherwise
     * passes it to both write listeners.
     */
    public OrderUploadHelper repositorio;
    /**
     * This is the head of the node chain made in onCreateView. changeReportStatus throws if it is
     * still null.
     */
    public ActivityStateNode stateListenerClass;
    /**
     * Maps a view id to the View found for it in M. It holds only successful lookups and is
     * emptied by K().
     */
    public LinkedHashMap viewCache;
    /**
     * A supervisor job, so one failing child coroutine does not cancel the others. J() cancels it.
     */
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);
    public static final int REQUEST_CODE;
    /**
     * The current view's listener on the user reports node; K() removes it with the view.
     */
    private PostChildListener reportsListener;

    static {
        REQUEST_CODE = 0;
    }

    public ListadoReportesFragment() {
        viewCache = new LinkedHashMap();
        ReportsExceptionHandler coroutineExceptionHandler = new ReportsExceptionHandler();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CompletableJob supervisorJob = job;
        // The context given to o0_2.h joins the main dispatcher, job and a ReportsExceptionHandler
        // that prints exceptions coroutines do not catch.
        coroutineScope = o0_2.h(Dispatchers.getMain()
                .plus(supervisorJob)
                .plus(coroutineExceptionHandler));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        repositorio = new OrderUploadHelper();
        ActivityStateNode stateNode = new ActivityStateNode();
        // The listener is set on the node after the head, not on the head. The head is what
        // stateListenerClass keeps.
        ActivityStateNode nextNode = stateNode.getOrCreateNext();
        nextNode.listener = this;
        stateListenerClass = stateNode;
        return inflater.inflate(R.layout.listado_generico, container, false);
    }

    @Override
    public void J() {
        K = true;
        job.cancel(null);
    }

    @Override
    public void K() {
        K = true;
        // Emptying the cache makes later lookups search M again rather than return views found
        // before.
        viewCache.clear();
        if (reportsListener != null) {
            // Removes the listener from the same path it was added to. The field is then nulled,
            // so a repeated call does nothing here.
            FirebaseDatabase.getInstance().getReference("Usuarios/Reportes/Usuarios").removeEventListener(reportsListener);
            reportsListener = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Paint swipeBackground = new Paint();
        ReportSwipeCallback swipeCallback;
        String USER_ROL = "USER_ROL";

        // Mode 0 is Context.MODE_PRIVATE. The role stored under USER_ROL, or Básico when that key
        // is missing, goes to ReportSwipeCallback with this fragment and the Paint.
        SharedPreferences pref = g0().getSharedPreferences("SHARED_USER_INFO", 0);
        String userRole = pref.getString(USER_ROL, "Básico");

        // Both branches pass Básico in place of a null role, so the swipe callback is never given
        // a null role.
        if (userRole == null) {
           swipeCallback = new ReportSwipeCallback("Básico", this, swipeBackground);
        } else {
            swipeCallback = new ReportSwipeCallback(userRole, this, swipeBackground);
        }

        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
        touchHelper.attachToRecyclerView((RecyclerView) findViewCached(R.id.rvListadoGenerico));
        Context context = g0();
        boolean isOffline;
        // Offline: the alert block shows the no-connection icon and text and the progress bar is
        // hidden. Nothing is loaded or observed.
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
            // Launched with the main dispatcher in coroutineScope, so an exception the loader does
            // not catch reaches ReportsExceptionHandler.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UserReportsLoader(this, null));
            PostViewModel instanceUsers = new PostViewModel();
            boolean needsListener = false;
            // The child listener on the user reports node is added only while liveItems holds no
            // value, and K() removes it when the view goes.
            if (instanceUsers.liveItems.getValue() == null) {
                needsListener = true;
            }
            // A new PostChildListener is stored in reportsListener only in this branch, so K() has
            // something to remove only when the listener was added here.
            if (needsListener) {
                reportsListener = new PostChildListener(instanceUsers);
                FirebaseDatabase.getInstance().getReference("Usuarios/Reportes/Usuarios")
                        .addChildEventListener(reportsListener);
            }
            instanceUsers.liveItems.observe(w(), new ListLoadObserver(0, this));
            RecyclerView rv = (RecyclerView) findViewCached(R.id.rvListadoGenerico);
            o();
            rv.setLayoutManager(new LinearLayoutManager(o()));
        }
    }

    // The name the list's observer (ListLoadObserver) uses for findViewCached
    public final View findCachedView(int id) {
        return findViewCached(id);
    }

    /**
     * Returns the cached view for id, or finds it in M and caches it. The result is null and
     * nothing is stored when M is null or has no view with that id, so the next call looks again.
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
     * the list, as changeReportStatus does before its write.
     */
    public final void setListLoading(boolean enabled) {
        boolean b = enabled;
        int status = b ? View.GONE : View.VISIBLE;
        ((ProgressBar) findViewCached(R.id.pbListadoGenerico)).setVisibility(status);
        RecyclerView rvReportesUsuarios = ((RecyclerView) findViewCached(R.id.rvListadoGenerico));
        rvReportesUsuarios.setEnabled(b);
    }

    @Override
    public final void onStateChanged3() {
        setListLoading(true);
    }

    /**
     * Sets newState on the report at position in UserReportAdapter.lastUsers and writes the whole
     * report to its child under Usuarios/Reportes/Usuarios. Before writing, it requires lastUsers,
     * repositorio and stateListenerClass to be non-null and throws
     * UninitializedPropertyAccessException for the first one that is null. An unchanged status
     * writes nothing.
     */
    public static final void changeReportStatus(ListadoReportesFragment fragment, int position, String newState) {
        String state = newState;
        ArrayList        itemState      = UserReportAdapter.lastUsers;
        if(itemState == null){
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }

        // position must be a valid index in lastUsers, or get throws IndexOutOfBoundsException.
        Object adapterReports = itemState.get(position);
        Intrinsics.checkNotNullExpressionValue(adapterReports, "AdaptadorReportesUsuarios.publicItems[position]");
        UserReport report = (UserReport) adapterReports;
        // When the status is unchanged, including both being null, the swiped row is redrawn if
        // the list and its adapter are found, and the method returns without writing.
        if(Intrinsics.areEqual(report.getEstado(), state)){
            RecyclerView list = (RecyclerView) fragment.findViewCached(R.id.rvListadoGenerico);
            if (list != null && list.getAdapter() != null) {
                list.getAdapter().notifyItemChanged(position);
            }
            return;
        }
        // The status is set on the shared list's object before the write, so setValue sends the
        // report with newState.
        report.setEstado(state);
        fragment.setListLoading(false);
        OrderUploadHelper repository = fragment.repositorio;
        if(repository==null){
            Intrinsics.throwUninitializedPropertyAccessException("repositorio");
            throw null;
        }
        Context context = fragment.g0();
        ActivityStateNode activityStateNode = fragment.stateListenerClass;
        if(activityStateNode==null){
            Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
            throw null;
        }
        // The child key is the reporter's UID and the report date joined by '|'. For example, UID
        // u1 and date d1 give u1|d1. setValue replaces that child with the whole report.
        Task updateTask  = FirebaseDatabase.getInstance().getReference().child("Usuarios/Reportes/Usuarios")
                    .child(report.getUIDUsuarioReporte() + '|' + report.getFechaReporte())
                    .setValue(report);

        // Both listeners get the context, the head of the node chain and the repository. The
        // success listener runs on TaskExecutors.MAIN_THREAD, and the failure listener is added
        // with no executor.
        UpdateSuccessHandler successListener = new UpdateSuccessHandler(context, activityStateNode, repository);
        updateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);

        updateTask.addOnFailureListener(new ToastErrorListener(context, activityStateNode, repository));
    }

}
