/*
 * Lists the user's favourite public opinions. onCreateView inflates the binding and turns on the
 * options menu. onViewCreated opens the app database, builds a loading dialog that cannot be
 * cancelled, and shows or hides the banner according to the stored role. It reads the
 * prefCambiarImagen preference and loads the comment entries saved in the local comments DAO. If
 * nothing is saved, the alert layout is shown; otherwise the dialog is shown and one Firebase
 * single-value read per saved id feeds a FavoritesViewModel, whose LiveData is observed for the
 * view's lifetime. onDestroyView dismisses the dialog.
 */
package com.zalnoren.diarioanime.ui.lists;

import viewmodels.AdRequestConfig;
import viewmodels.FavoritesViewModel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.DemographyOption;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import extensions.ListExtensions;

import comments.CommentEntity;
import comments.CommentsDao;

import java.util.ArrayList;
import java.util.Collection;

import favoritesbinding.FavoritesBinding;

import adapters.FavoritesAdapter;

import lookups.CommentLookupListener;

import observers.CallbackObserver;

import preferences.PreferenceKeys;

import handlers.HistoryObserverCallback;

public final class FavoritesFragment extends Fragment {
    public FavoritesAdapter listAdapter;
    public FavoritesBinding binding;
    /**
     * Set in onViewCreated from AppBaseDatos.migrationHelper.getDatabase.
     */
    public AppBaseDatos database;
    public Dialog dialogLoading;
    /**
     * Read from the default shared preferences under prefCambiarImagen; it is false when the key
     * is absent.
     */
    public boolean changeImagePref;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // This makes the host call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
        FavoritesBinding favoritesBinding = FavoritesBinding.inflate(layoutInflater, viewGroup);
        this.binding = favoritesBinding;
        ConstraintLayout root = (ConstraintLayout) favoritesBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed with the view. If onViewCreated stopped before assigning it,
        // this throws UninitializedPropertyAccessException.
        Dialog dialog = this.dialogLoading;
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
        // This helper supplies getDatabase(Context); it is called here and again for the second
        // DAO read below.
        DemographyOption appBaseDatos = AppBaseDatos.migrationHelper;
        Collection collection = null;
        this.database = appBaseDatos.getDatabase(requireContext());
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        // Starts at 0, which is View.VISIBLE, and is the value the alert layout receives below.
        int visibility = 0;
        if (!(window == null || window.getDecorView() == null)) {
            window.getDecorView().setBackgroundResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        this.dialogLoading = dialog;
        // This is the same role rule as the activities: a missing or null value counts as Básico.
        // Only Básico loads the banner; any other role hides it with GONE. checkNotNull throws if
        // the binding is null.
        String string = requireContext().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (string == null) {
            string = "Básico";
        }
        if (!string.equals("Básico")) {
            FavoritesBinding favoritesBinding = this.binding;
            Intrinsics.checkNotNull(favoritesBinding);
            ((AdView) favoritesBinding.adView).setVisibility(View.GONE);
        } else {
            AdRequestConfig adRequestConfig = new AdRequestConfig(24);
            AdRequest adRequest = new AdRequest(adRequestConfig);
            FavoritesBinding favoritesBinding2 = this.binding;
            Intrinsics.checkNotNull(favoritesBinding2);
            ((AdView) favoritesBinding2.adView).loadAd(adRequest);
        }
        Context preferencesContext = requireContext();
        // The file name comes from PreferenceKeys and is opened in private mode.
        this.changeImagePref = preferencesContext.getSharedPreferences(PreferenceKeys.defaultSharedPreferencesName(preferencesContext), Context.MODE_PRIVATE).getBoolean("prefCambiarImagen", false);
        AppBaseDatos appBaseDatos2 = this.database;
        if (appBaseDatos2 != null) {
            CommentsDao commentsDao = appBaseDatos2.commentsDao();
            if (commentsDao != null) {
                // The collection stays null when the database or the DAO is null; null and empty
                // both lead to the alert below.
                collection = ListExtensions.toArrayList(commentsDao);
            }
        }
        // When nothing is saved, the alert is shown and no dialog or network read happens. The
        // recycler still gets its layout manager at the end.
        if (collection == null || collection.isEmpty()) {
            FavoritesBinding favoritesBinding3 = this.binding;
            Intrinsics.checkNotNull(favoritesBinding3);
            ((ConstraintLayout) favoritesBinding3.clAlerta).setVisibility(View.VISIBLE);
        } else {
            Dialog dialog2 = this.dialogLoading;
            if (dialog2 != null) {
                dialog2.show();
                FavoritesViewModel favoritesViewModel = new FavoritesViewModel();
                Context context2 = requireContext();
                FavoritesBinding favoritesBinding4 = this.binding;
                Intrinsics.checkNotNull(favoritesBinding4);
                ConstraintLayout constraintLayout = (ConstraintLayout) favoritesBinding4.clAlerta;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAlerta");
                LiveData liveData = favoritesViewModel.liveData;
                if (liveData.getValue() == null) {
                    // The DAO is read again through a fresh getDatabase call. Each saved comment
                    // id gets its own single-value read under Opiniones/Opiniones/Publicas, and
                    // every listener shares the same view model; three saved comments mean three
                    // reads.
                    ArrayList<CommentEntity> comments = ListExtensions.toArrayList(appBaseDatos.getDatabase(context2).commentsDao());
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas");
                    Intrinsics.checkNotNullExpressionValue(reference, "getReference(...)");
                    for (CommentEntity commentEntity : comments) {
                        reference.child(commentEntity.id).addListenerForSingleValueEvent(new CommentLookupListener(favoritesViewModel, 28));
                    }
                    // If this second read comes back empty, the alert layout receives visibility 0
                    // (VISIBLE).
                    if (comments.isEmpty()) {
                        if (!comments.isEmpty()) {
                            visibility = 8;
                        }
                        constraintLayout.setVisibility(visibility);
                    }
                }
                HistoryObserverCallback callback = new HistoryObserverCallback(this, 20);
                // The observer is bound to the view's lifecycle rather than the fragment's, so it
                // is removed in onDestroyView while the fragment itself may still exist.
                liveData.observe(getViewLifecycleOwner(), new CallbackObserver(11, callback));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
                throw null;
            }
        }
        FavoritesBinding favoritesBinding5 = this.binding;
        Intrinsics.checkNotNull(favoritesBinding5);
        // Every path reaches this point, so the list always gets a vertical LinearLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        ((RecyclerView) favoritesBinding5.recyclerView).setLayoutManager(layoutManager);
    }
}
