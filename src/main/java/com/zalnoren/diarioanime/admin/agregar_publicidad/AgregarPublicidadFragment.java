/*
 * Shows the admin list of advertising entries. onCreateView builds the repository and state node,
 * registers the fragment on that node and inflates the layout. onViewCreated shows the progress
 * bar, hooks swipe-to-refresh and calls loadPublicidad, which observes an EntryListViewModel fed
 * from the Firebase path "Publicidad/Elementos" and sets up the RecyclerView. Views are looked up
 * through findCachedViewById, whose viewCache is emptied in K(). onStateChanged3 hides the
 * progress bar, and the options menu opens the history destination.
 */
package com.zalnoren.diarioanime.admin.agregar_publicidad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks3.RefreshHandler;

import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

import app.publicidad.PublicidadAdapter;
import app.publicidad.PublicidadLoadObserver;

import app.packs.OrderUploadHelper;

import app.ui.ActivityStateNode;

import app.anime.EntryListViewModel;
import app.anime.ReviewListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.FirebaseDatabase;

public final class AgregarPublicidadFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    public OrderUploadHelper repositorio;

    public PublicidadAdapter adapter;
    public ActivityStateNode stateListener;

    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Implementación del método OnCreateView, retornando una vista
     * que inflará el fragmento con el diseño de 'agregar_publicidad'.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        k0();
        repositorio = new OrderUploadHelper();
        stateListener = new ActivityStateNode();
        // Stores this fragment as the listener on the node returned by getOrCreateNext, so the
        // node keeps a reference back to its OnActivityStateListener methods.
        stateListener.getOrCreateNext().listener = this;

        return inflater.inflate(R.layout.agregar_publicidad, container, false);
    }

    /**
     * Limpia la caché de vistas del fragmento.
     */
    @Override
    public void K() {
        K = true;
        // Emptying viewCache makes later findCachedViewById calls search again instead of
        // returning views stored earlier.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setLoading(true);
        ((SwipeRefreshLayout) findCachedViewById(R.id.swipeRefresh)).setOnRefreshListener(new RefreshHandler(this));
        loadPublicidad();
    }

    /**
     * Returns the cached view for id, or on a miss searches under M and caches the hit. Null is
     * returned and nothing is stored when M is null or the id is not found, so a later call
     * repeats the search.
     */
    public View findCachedViewById(int id) {
        LinkedHashMap cache = viewCache;
        View result;
        View view;
        if ((view = (View)cache.get(id)) == null) {
            view = M;
            if (view == null) {
                result = null;
                return result;
            }

            if ((view = view.findViewById(id)) != null) {
                cache.put(id, view);
                result = view;
                return result;
            }

            result = null;
        } else {
            result = view;
        }

        return result;
    }

    /**
     * Carga la lista de publicidad y configura el RecyclerView.
     */
    public final void loadPublicidad() {
        // A new model is built on every call, so the liveData check below runs against that fresh
        // instance.
        EntryListViewModel model = new EntryListViewModel();
        // The Firebase child listener that feeds the model is only added while its liveData holds
        // no value, but the observer is attached either way.
        if (model.liveData.getValue() == null) {
            FirebaseDatabase.getInstance().getReference("Publicidad/Elementos")
                    .addChildEventListener(new ReviewListener(model));
        }
        model.liveData.observe(w(), new PublicidadLoadObserver(this));
        o();
        // Linear layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(o());
        ((RecyclerView) findCachedViewById(R.id.rvPublicidad)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedViewById(R.id.rvPublicidad)).setHasFixedSize(true);
    }

    /**
     * true makes pbPublicidad visible and false sets it to GONE. It is shown in onViewCreated and
     * hidden in onStateChanged3.
     */
    public final void setLoading(boolean loading) {
        ((ProgressBar) findCachedViewById(R.id.pbPublicidad)).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateChanged3() {
        setLoading(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.historial_menu, menu);
    }

    @Override
    public boolean O(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.miHistorial) {
            ConstraintLayout constraintLayout = (ConstraintLayout) findCachedViewById(R.id.clAgregarPublicidad);
            // Throws if clAgregarPublicidad is absent, because the nav controller is found from
            // that view.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAgregarPublicidad");
            Navigation.findNavController(constraintLayout)
                    .navigate(R.id.historialPublicidad_dest, null, null);
        }

        // false is returned for every item, including miHistorial after navigating.
        return false;
    }

    public static final int DEFAULT_VALUE = 0;

}
