/*
 * Handles one step of the account download chain run by SyncViewModel. It stores each of the
 * user's public opinions as a local opinion row through saveAnimeEntry and advances the progress
 * bar once per child. Then it calls loadFollowing to start the follow step. An empty result goes
 * straight to loadFollowing. An exception or a cancelled read shows the error toast and ends the
 * chain, because loadFollowing is then not called.
 */
package app.anime;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import app.admin.callbacks.StoreHelpers;
import java.util.Iterator;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import app.model2.MemoryItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ActivityStateNode;

public final class MemoriesListener implements ValueEventListener {
    public final Context context;
    public final AppBaseDatos database;
    public final String uid;
    public final TextView view;
    public final ProgressBar bar;
    public final ActivityStateNode callback;
    public final SyncViewModel owner;

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        if (dataSnapshot.getValue() == null) {
            // A user with no opinions still continues to follows, phrases and rankings.
            SyncViewModel.loadFollowing(this.context, this.bar, this.view, this.database, this.callback, this.owner, this.uid);
            return;
        }
        try {

            view.setText(context.getString(R.string.descargando_memorias));
            // The maximum is the child count, and progress rises once per child, including
            // children that fail to convert.
            bar.setMax((int) dataSnapshot.getChildrenCount());
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();

            while(it.hasNext()) {
                DataSnapshot next = it.next();

                MemoryItem memoria = next.getValue(MemoryItem.class);
                // Passing null as the ordering makes saveAnimeEntry store kind 0. That method
                // catches its own insert failures, so one bad row does not stop this loop.
                if (memoria != null) SyncViewModel.saveAnimeEntry(this.owner, this.context, this.database, null, memoria);

                bar.setProgress(bar.getProgress() + 1);
            }

            // This is reached only after every child has been handled.
            SyncViewModel.loadFollowing(this.context, this.bar, this.view, this.database, this.callback, this.owner, this.uid);
        } catch (Exception e) {
            // Rows saved before the exception stay in the opinion table, which loadOpinions
            // cleared before the read.
            System.out.println(StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepci\u00f3n Firebase: ")));

            SyncViewModel.showError(this.context);
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        System.out.println(new StringBuilder("The read failed: ").append(p0.getMessage()));

        SyncViewModel.showError(this.context);
    }

    public MemoriesListener(Context context, ProgressBar bar, TextView view, AppBaseDatos database, ActivityStateNode callback, SyncViewModel owner, String uid) {
        this.owner = owner;
        this.context = context;
        this.database = database;
        this.uid = uid;
        this.view = view;
        this.bar = bar;
        this.callback = callback;
    }
}
