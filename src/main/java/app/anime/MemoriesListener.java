package app.anime;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import app.admin.callbacks.StoreHelpers;
import app.database.ChildIterator;
import app.database.ReadError;
import app.database.Snapshot;
import app.database.ValueListener;
import app.mapping.Deserializer;
import app.model2.MemoryItem;
import app.nodes.ChildEntry;
import app.nodes.ChildSnapshot;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ActivityStateNode;

/**
 * Receives the user's public opinions, saves each one through saveAnimeEntry, then starts
 * loadFollowing.
 */
public final class MemoriesListener implements ValueListener {
    public final Context context;
    public final AppBaseDatos database;
    public final String uid;
    public final TextView view;
    public final ProgressBar bar;
    public final ActivityStateNode callback;
    public final SyncViewModel owner;

    @Override
    public final void onDataChange(Snapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // A user with no opinions still goes on to the following step.
        if (dataSnapshot.getValue() == null) {
            SyncViewModel.loadFollowing(this.context, this.bar, this.view, this.database, this.callback, this.owner, this.uid);
            return;
        }
        try {

            view.setText(context.getString(R.string.descargando_memorias));
            bar.setMax((int) dataSnapshot.getChildrenCount());
            ChildIterator it = dataSnapshot.getChildren();

            while(it.nodes.hasNext()) {
                ChildEntry next = (ChildEntry) it.nodes.next();
                it.parent.reference.child(next.key.name);

                MemoryItem memoria = Deserializer.convert(ChildSnapshot.from(next.node).node.getValue(), MemoryItem.class);
                // A null order means every stored opinion gets kind 0. saveAnimeEntry catches
                // insert errors, so one bad entry does not stop the loop.
                if (memoria != null) SyncViewModel.saveAnimeEntry(this.owner, this.context, this.database, null, memoria);

                bar.setProgress(bar.getProgress() + 1);
            }

            SyncViewModel.loadFollowing(this.context, this.bar, this.view, this.database, this.callback, this.owner, this.uid);
        } catch (Exception e) {
            System.out.println(StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepci\u00f3n Firebase: ")));

            SyncViewModel.showError(this.context);
        }
    }

    @Override
    public final void onCancelled(ReadError p0) {
        System.out.println(new StringBuilder("The read failed: ").append(p0.message));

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
