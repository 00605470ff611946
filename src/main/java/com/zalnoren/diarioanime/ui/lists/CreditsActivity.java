/*
 * Shows the entries under the Creditos node of Firebase in a vertical list. onCreate builds the
 * binding with its single RecyclerView, enables the up button and sets the title. It attaches a
 * child listener that feeds a CreditsViewModel, whose LiveData is observed through a
 * HistoryObserverCallback. The reference and the listener are kept in fields so that onDestroy can
 * detach the listener.
 */
package com.zalnoren.diarioanime.ui.lists;

import credits.CreditsChildListener;

import listbinding.RecyclerListBinding;

import viewmodels.CreditsViewModel;

import viewbinding.ViewFinder;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import appcompat.ActionBar;
import appcompat.BaseActivity;

import observers.CallbackObserver;

import handlers.HistoryObserverCallback;

public final class CreditsActivity extends BaseActivity {
    public RecyclerListBinding binding;
    /**
     * Both fields are null until onCreate assigns them and are used only by onDestroy to detach
     * the listener.
     */
    private DatabaseReference creditsRef;
    private ChildEventListener creditsListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // This is the only view the layout must provide. If it is missing, onCreate throws
        // NullPointerException with its resource name.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363149);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131363149);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new RecyclerListBinding(layout, recyclerView);
        setContentView(layout);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(2132017495));
        }
        CreditsViewModel creditsViewModel = new CreditsViewModel();
        // A child listener, not a single-value read: it stays attached until onDestroy and keeps
        // forwarding child events under Creditos to the view model.
        creditsRef = FirebaseDatabase.getInstance().getReference("Creditos");
        // addChildEventListener returns the listener it was given, so the stored value is the same
        // object that onDestroy removes.
        creditsListener = creditsRef.addChildEventListener(new CreditsChildListener(creditsViewModel, 25));
        LiveData liveData = creditsViewModel.liveData;
        HistoryObserverCallback callback = new HistoryObserverCallback(this, 19);
        // The observer follows this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        liveData.observe(this, new CallbackObserver(10, callback));
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerListBinding2.recyclerView.setLayoutManager(layoutManager);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate failed before it assigned the reference or
        // the listener.
        if (creditsRef != null && creditsListener != null) {
            creditsRef.removeEventListener(creditsListener);
        }
        super.onDestroy();
    }

    /**
     * Only the checked item ID finishes the activity. The method returns true for every item, so
     * each selection counts as handled here and the superclass never sees it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return true;
    }
}
