/*
 * Shows the admin the public memories marked hidden. onViewCreated shows the spinner and launches
 * the waiting coroutine on the main dispatcher under job. It then runs a single Firebase read of
 * the entries whose oculta child equals true and puts the parsed items into a view model whose
 * LiveData feeds the listing observer. The failure handler and K() both cancel job, so the wait
 * does not run after a failed read or past the view. findCachedView keeps views in viewCache,
 * which K() empties.
 */
package com.zalnoren.diarioanime.admin;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.o_2;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

import app.adapters.HomeFeedAdapter;
import app.anime.PublicItemListViewModel;
import app.listeners.HideProgressCoroutineKt;
import app.listeners.ListingObserver2;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Creator's list of the public memories their owners have hidden. The list comes through
 * ListingObserver2 (kind 0), which also cancels job, the six-second wait after which the alert
 * shows when nothing came.
 */
public final class ListadoMemoriasOcultasFragment extends o_2 {
    public static final int DEFAULT_INDEX = 0;
    public static final int MODO_DETALLES = 1;

    public HomeFeedAdapter adapter;
    public boolean imageChangeEnabled;
    public CompletableJob job;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.listado_memorias_ocultas, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read once per view: it is false when the preference was never written, and a later
        // change is seen only when the view is created again.
        imageChangeEnabled = PreferenceManager.getDefaultSharedPreferences(g0()).getBoolean("prefCambiarImagen", false);
        ((RecyclerView) findCachedView(R.id.rvListadoGenerico)).setLayoutManager(new LinearLayoutManager(g0()));
        AppUtils.setProgressVisible(true, (ProgressBar) findCachedView(R.id.pbListadoGenerico));

        // The SupervisorJob has no parent, so cancelling it stops only the coroutines of this
        // scope.
        job = SupervisorKt.SupervisorJob((Job) null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        // The lambda ignores its scope argument and suspends in hideProgressCoroutine with this
        // fragment, so the coroutine lasts until that returns or job is cancelled.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> HideProgressCoroutineKt.hideProgressCoroutine(this, continuation));

        // This is built with new rather than through a provider, so each new view gets a fresh,
        // empty model and runs the query again.
        PublicItemListViewModel viewModel = new PublicItemListViewModel();
        // This is one read, not a live listener, so memories hidden or shown later appear only
        // when the view is created again; equalTo(true) matches a boolean true, not the string
        // "true".
        FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").orderByChild("oculta").equalTo(true)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) {
                            // A child whose value reads as null is skipped, and the loop goes on.
                            MemoryItem item = child.getValue(MemoryItem.class);
                            if (item != null) viewModel.items.add(item);
                        }
                        // With nothing hidden no list is published, and the wait shows the alert.
                        if (!viewModel.items.isEmpty()) viewModel.liveData.setValue(viewModel.items);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        System.out.println("The read failed: " + error.getMessage());
                        // When M is null, no view is touched and job is left running.
                        if (M == null) return;
                        // The read failed, so the wait must not report an empty list.
                        if (job != null) job.cancel(null);
                        AppUtils.setProgressVisible(false, (ProgressBar) findCachedView(R.id.pbListadoGenerico));
                        Toast.makeText(g0(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
        // This is registered after the read has started and still gets its result: the Firebase
        // callback comes later on the main thread, and LiveData hands an active observer any value
        // set before observe.
        viewModel.liveData.observe(getViewLifecycleOwner(), new ListingObserver2(0, this));
    }

    @Override
    public void K() {
        K = true;
        // The wait reads the view when it ends, so it must not outlive it.
        if (job != null) job.cancel(null);
        // Emptied so that a later view is never served Views of the old layout from the cache.
        viewCache.clear();
    }

    /** getResources() */
    public final Resources r() {
        return getResources();
    }

    /** Misses are not cached, so a missing view is looked up again on the next call. */
    public final View findCachedView(int id) {
        View cached = (View) viewCache.get(id);
        // Without M there is nothing to search, so null is returned and nothing is stored.
        if (cached == null && M != null) {
            cached = M.findViewById(id);
            if (cached != null) viewCache.put(id, cached);
        }
        return cached;
    }
}
