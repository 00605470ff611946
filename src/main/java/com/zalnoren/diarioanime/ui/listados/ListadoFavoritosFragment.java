/*
 * Lists the user's public favorite memories. W reads the favorites saved in the local
 * AppBaseDatos. When there are none, it shows the alert panel; otherwise, for each favorite path,
 * it asks the Firebase Realtime Database once under the public opinions node. Each answer goes to
 * one shared PublicItemStoreViewModel, which a ListObserver watches. Users with the "Básico" role
 * get a banner ad, and others have the banner hidden. Views are looked up through a cache that K
 * empties.
 */
package com.zalnoren.diarioanime.ui.listados;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import app.adapters.PublicItemsAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anim.ViewAnimationHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.ListObserver;

import app.memories.FavoriteLike;
import app.memories.FavoriteLikeDao;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.anime.PublicItemStoreViewModel;
import app.anime.PublicItemValueListener;

public final class ListadoFavoritosFragment extends o_2 {

    /**
     * Assigned at the start of W and then used for the first favorites query.
     */
    public AppBaseDatos database;
    /**
     * Read from the package's default preferences file in W.
     */
    public boolean changeImage;
    public PublicItemsAdapter adapter;
    /**
     * Maps view ids to views under the fragment root; misses are never stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void K() {
        super.K();
        // Emptying the cache makes the next findCachedView search the root view again instead of
        // handing back views found earlier.
        this.viewCache.clear();
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0();
        View root =  inflater.inflate (
            R.layout.listado_generico,
            container,
            false
        );
        return root;
    }

    @Override
    public final void W(View view, Bundle savedInstanceState) {
        this.database = AppBaseDatos.getInstance(g0());

        // A missing or null role counts as "Básico"; any other role hides the banner and skips the
        // ad request.
        String rolUsuario = this.g0().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (!Intrinsics.areEqual(rolUsuario != null ? rolUsuario : "Básico", "Básico")) {
            View bannerView = this.findCachedView(R.id.bannerView);
            AdView adView = (AdView) bannerView;
            adView.setVisibility(View.GONE);
        } else {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

            View rView = this.findCachedView(R.id.bannerView);
            AdView mAdView = (AdView) rView;
            mAdView.a(adRequest);
        }
        Context context = this.g0();
        // The default shared preferences file is named after the package plus "_preferences", and
        // it is opened directly here.
        String prefNombreArchivo = context.getPackageName() + "_preferences";
        this.changeImage = context.getSharedPreferences(prefNombreArchivo, Context.MODE_PRIVATE).getBoolean("prefCambiarImagen", false);
        AppBaseDatos currentDatabase = this.database;

        List<FavoriteLike> publicFavorites = null;
        if (currentDatabase != null) {
            FavoriteLikeDao favDao = currentDatabase.favoriteLikeDao();
            if (favDao != null) {
                publicFavorites = favDao.getFavorites(true);
            }
        }
        int setProgresoVisibleDefault = 0;
        // Worked case: a null DAO result and an empty list both raise the code to 1, which takes
        // the alert branch and hides the progress bar.
        boolean emptyFavorites = (publicFavorites == null) || publicFavorites.isEmpty();
        int publicFavoritesCode = 0;
        if (emptyFavorites) {
            publicFavoritesCode++;
        }
        if (publicFavoritesCode != 0) {
            View responseMainView = this.findCachedView(R.id.clAlerta);
            ConstraintLayout alertClConstraintLayout = (ConstraintLayout) responseMainView;
            alertClConstraintLayout.setVisibility(View.VISIBLE);
            setProgressVisible(false);
        } else {
            setProgressVisible(true);
            // The Firebase queries run only while this view model's live data has no value.
            PublicItemStoreViewModel publicFavoritesViewModel = new PublicItemStoreViewModel();
            Context selfContext = this.g0();
            View loadingPbView = this.findCachedView(R.id.pbListadoGenerico);
            ProgressBar loadingProgressBar = (ProgressBar) loadingPbView;
            View alertClView = this.findCachedView(R.id.clAlerta);
            ConstraintLayout alertConstraintLayout = (ConstraintLayout) alertClView;

            if (publicFavoritesViewModel.liveData.getValue() == null) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                AppBaseDatos appBdInstance = AppBaseDatos.getInstance(selfContext);
                FavoriteLikeDao publicFavDaoRef = appBdInstance.favoriteLikeDao();
                // The favorites are fetched again from a fresh DAO rather than reusing
                // publicFavorites from above.
                List itemsKeys = publicFavDaoRef.getFavorites(true);
                DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas");
                List keysCollection = (List) itemsKeys;
                Iterator keysIterator = keysCollection.iterator();

                while(keysIterator.hasNext()) {
                    FavoriteLike favData = (FavoriteLike) keysIterator.next();
                    // Each favorite's Path becomes a child of "Opiniones/Opiniones/Publicas". A
                    // single-value listener fires once per path, with no lasting subscription, and
                    // delivers into the shared view model.
                    databaseRef.child(favData.Path).addListenerForSingleValueEvent(
                        new PublicItemValueListener(publicFavoritesViewModel)
                    );
                }

                if (keysCollection.isEmpty()) {
                    // setProgresoVisibleDefault is 0, which is View.VISIBLE, so an empty list
                    // shows the alert panel.
                    alertConstraintLayout.setVisibility(keysCollection.isEmpty() ? setProgresoVisibleDefault : View.GONE);
                }
            }

            // The bar is hidden right after the queries are sent, not when their results arrive,
            // because Firebase callbacks come later on their own.
            loadingProgressBar.setVisibility(View.GONE);
            // Each list the view model publishes reaches the ListObserver built with this
            // fragment.
            publicFavoritesViewModel.liveData.observe(
                this.w(),
                new ListObserver(0, this)
            );
        }

        View rvView = this.findCachedView(R.id.rvListadoGenerico);
        RecyclerView favoritesRecyclerView = (RecyclerView) rvView;
        g0();
        // rvListadoGenerico gets a vertical LinearLayoutManager; no adapter is attached in this
        // method.
        favoritesRecyclerView.setLayoutManager(new LinearLayoutManager(g0()));
    }

    /**
     * Fades pbListadoGenerico in or out over 200 ms, and hands the final visibility to
     * ViewAnimationHelper.animateVisibility together with the animator.
     */
    public final void setProgressVisible(boolean mostrarProgress) {
        View rView = this.findCachedView(R.id.pbListadoGenerico);
        ProgressBar prgrsBar = (ProgressBar) rView;

        // Skip when the bar is already gone and should hide, or already shown and should show
        if ((prgrsBar.getVisibility() != View.GONE || mostrarProgress)
                && (prgrsBar.getVisibility() != View.VISIBLE || !mostrarProgress)) {
            if (mostrarProgress) {
                // Starting at alpha 0 makes a newly shown bar fade in instead of appearing at full
                // opacity.
                prgrsBar.setAlpha(0.0F);
            }

            // The bar is set visible even when hiding, so the fade down to alpha 0 can be seen.
            prgrsBar.setVisibility(View.VISIBLE);
            float alphaTarget = mostrarProgress ? 1.0F : 0.0F;
            long interval = 200L;
            ViewPropertyAnimator propertyAnimator = prgrsBar.animate().alpha(alphaTarget).setDuration(interval);

            boolean isVisible = mostrarProgress;
            ViewAnimationHelper.animateVisibility(prgrsBar, isVisible, propertyAnimator);
        }
    }

    /**
     * Returns null when M is null or the id is not under it; since misses are not cached, a later
     * call tries again.
     */
    public final View findCachedView(int i) {
        View cachedView = (View) this.viewCache.get(i);
        if (cachedView == null) {
            View rootView = this.M;
            if (rootView != null) {
                View foundView = rootView.findViewById(i);
                if (foundView != null) {

                    LinkedHashMap cache = this.viewCache;
                    cachedView = foundView;
                    cache.put (
                        i,
                        foundView
                    );
                } else {
                    cachedView = null;
                }
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }
}
