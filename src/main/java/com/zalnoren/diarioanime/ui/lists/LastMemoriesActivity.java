/*
 * Shows the latest public opinions. It reads the children of Opiniones/Opiniones/Publicas ordered
 * by fechaServidor, keeping the last 15, in a single get() while a loading dialog that cannot be
 * cancelled is on screen. Success, through ItemSuccessListener and ItemLoadCallback, and failure,
 * through FailureAdapter, both end in the same HistoryObserverCallback. The up button finishes the
 * activity and onStop dismisses the dialog.
 */
package com.zalnoren.diarioanime.ui.lists;

import callbacks.FailureAdapter;
import callbacks.ItemLoadCallback;

import listbinding.RecyclerListBinding;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import common.ItemSuccessListener;

import handlers.HistoryObserverCallback;

public final class LastMemoriesActivity extends AppCompatActivity {
    public static final int defaultMode = 0;
    public Dialog dialogLoading;
    public RecyclerListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558454, null, false);
        // This is the only required view; if it is missing, onCreate throws NullPointerException
        // with its resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363157);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131363157);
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
            supportActionBar.setTitle(getString(2132017898));
        }
        // The dialog is transparent around its content layout and cannot be cancelled with back.
        // It is shown before the request starts.
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (!(window == null || window.getDecorView() == null)) {
            window.getDecorView().setBackgroundResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        this.dialogLoading = dialog;
        dialog.show();
        HistoryObserverCallback callback = new HistoryObserverCallback(this, 21);
        // limitToLast(15) keeps the 15 children with the highest fechaServidor values. If fewer
        // exist, all of them are returned; for example, 40 entries yield the top 15 and 6 entries
        // yield all 6.
        Task task = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").orderByChild("fechaServidor").limitToLast(15).get();
        // The same callback instance receives both the success path and the failure path.
        task.addOnSuccessListener(new ItemSuccessListener(7, new ItemLoadCallback(13, callback))).addOnFailureListener(new FailureAdapter(11, callback));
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
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Items other than the checked ID go to the superclass, so their default handling stays in
        // place.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * Dismisses the loading dialog each time the activity stops. It throws
     * UninitializedPropertyAccessException if onCreate never created the dialog.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }
}
