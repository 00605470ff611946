/*
 * Shows the credits list. On create, a child listener attached to the "Creditos" node of the
 * Firebase Realtime Database feeds a CategoryViewModel, whose live items are observed by a
 * ListLoadObserver bound to this activity. The listener is removed again in onDestroy, and the
 * action bar's up arrow acts as back.
 */
package com.zalnoren.diarioanime.ui.listados;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import app.listing.ListLoadObserver;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import com.google.firebase.database.FirebaseDatabase;

import app.anime.CategoryViewModel;
import app.anime.ItemChildEventListener;
import com.google.firebase.database.DatabaseReference;

public final class ListadoCreditos extends AppCompatActivity {

    /**
     * Maps view ids to views already found; only non-null lookups are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final int INITIAL_CODE = 0;
    private DatabaseReference creditsRef;
    private ItemChildEventListener creditsListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CategoryViewModel itemsviewModel;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listado_creditos);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar1 = this.getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setTitle(this.getString(R.string.cr_ditos));
        }
        // The view model is built with new in each onCreate, so a recreated activity starts from
        // an empty one and a fresh listener.
        itemsviewModel = new CategoryViewModel();
        creditsRef = FirebaseDatabase.getInstance().getReference("Creditos");
        // Reference and listener are kept in fields so onDestroy can detach this exact listener
        // from the same node.
        creditsListener = new ItemChildEventListener(itemsviewModel);
        creditsRef.addChildEventListener(
            creditsListener
        );

        // The observation follows this activity's lifecycle, so updates stop reaching it once it
        // is destroyed.
        itemsviewModel.liveItems.observe(this, new ListLoadObserver(1, this));

        View rvAnime = this.findCachedView(R.id.rvCreditos);
        RecyclerView recyclerview = (RecyclerView) rvAnime;

        // If rvCreditos were missing from listado_creditos, findCachedView would return null and
        // this call would throw NullPointerException.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    // Always looks up rvCreditos, the only view this screen caches
    public final View findCachedView(int i) {
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.rvCreditos;
        View cache1 = (View) cache.get(key);
        if (cache1 == null) {
            View findViewById = this.findViewById(R.id.rvCreditos);
            if (findViewById != null) {
                cache.put(key, findViewById);
                cache1 = findViewById;
            } else {
                cache1 = null;
            }
        }
        return cache1;
    }

    @Override
    protected void onDestroy() {
        // Without this, the database keeps delivering child events to a view model of a finished
        // activity; the null check covers the case where onCreate never assigned the reference.
        if (creditsRef != null) creditsRef.removeEventListener(creditsListener);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returning true for every item means no menu item falls through to the superclass
        // handler.
        return true;
    }
}
