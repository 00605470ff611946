/*
 * Shows a list of purchases. onCreate inflates the layout, checks that both required views exist,
 * and connects a RecyclerView to a PurchaseAdapter. The adapter is fed by observing purchaseList
 * on the PurchaseViewModel taken from the viewModel holder, with this activity as the owner. When
 * an action bar exists, home-as-up is enabled on it, and onOptionsItemSelected finishes the
 * activity for one fixed item id.
 */
package com.zalnoren.diarioanime.billing;

import observers.ObserverAdapter;

import adapters.PurchaseAdapter;

import bindings.ActivityAdsHistoryBinding;

import callbacks.HistoryObserverCallback;

import views.ViewFinder;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import runtime.ClassLookup;
import kotlin.jvm.internal.Intrinsics;

import providers.ComponentProvider;

import viewmodels.PurchaseViewModel;

import data.VotesDao;

import compat.CompatActionBar;
import compat.CompatActivity;

public final class InAppPurchaseActivity extends CompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds the view model source, built from the PurchaseViewModel class and three
     * ComponentProviders over this activity; onCreate casts its getValue() result to
     * PurchaseViewModel.
     */
    public final VotesDao viewModel;

    /**
     * Null until onCreate has found both required views and built it.
     */
    public ActivityAdsHistoryBinding binding;

    public InAppPurchaseActivity() {
        ComponentProvider factoryProvider = new ComponentProvider(this, 4);
        viewModel = new VotesDao(ClassLookup.kotlinClass(PurchaseViewModel.class), new ComponentProvider(this, 5), factoryProvider, new ComponentProvider(this, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(2131558453, null, false);
        // missingId is moved forward before each lookup, so a null result leaves the id of the
        // view that was missing for the exception at the end; for example, a null RecyclerView
        // leaves the first id in place.
        int missingId = 2131363164;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, 2131363164);
        if (recyclerView != null) {
            missingId = 2131363371;
            // This TextView must exist but is not kept in the binding.
            if ((TextView) ViewFinder.findView(view, 2131363371) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ActivityAdsHistoryBinding(root, recyclerView);
                setContentView(root);

                CompatActionBar supportActionBar = getCompatActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setHomeAsUpEnabled(true);
                }

                HistoryObserverCallback holder = new HistoryObserverCallback(this, 11);

                final PurchaseAdapter purchaseAdapter = new PurchaseAdapter(holder);

                ActivityAdsHistoryBinding binding2 = binding;

                if (binding2 != null) {
                    binding2.rvListadoPurchase.setLayoutManager(new LinearLayoutManager(1));
                    binding2.rvListadoPurchase.setAdapter(purchaseAdapter);

                    PurchaseViewModel viewModel2 = (PurchaseViewModel) viewModel.getValue();
                    // The callback is given purchaseAdapter, and it is the only link shown here
                    // between the observed list and the RecyclerView.
                    ObserverAdapter observer = new ObserverAdapter(22, new HistoryObserverCallback(purchaseAdapter, 12));

                    viewModel2.purchaseList.observe(this, observer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        if (menuItem.getItemId() == 16908332) {
            finish();
        }

        // Returns true for every item, including the ones it does not handle.
        return true;
    }
}
