/*
 * Downloads a personal ranking, saves each entry into the local database, and then passes control
 * to the worst-ranking step with the same widgets, database, callback and key. Entries sit three
 * levels below the snapshot root, and each one is saved through SyncViewModel.saveRanking.
 * Progress advances once per top-level group, and an empty snapshot skips straight to the next
 * step. A cancelled read or an exception while saving shows an error and stops the chain, so
 * loadWorstRanking is not called.
 */
package app.anime;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalRankingListener implements ValueEventListener {
    public final ActivityStateNode callback;
    public final Context context;
    public final AppBaseDatos database;
    public final SyncViewModel owner;
    public final ProgressBar progressBar;
    public final TextView textView;
    /**
     * This key is only passed on to loadWorstRanking; this class does not use it otherwise.
     */
    public final String key;

    public PersonalRankingListener(Context context, ProgressBar progressBar, TextView textView, AppBaseDatos database, ActivityStateNode callback, SyncViewModel owner, String key) {
        this.owner = owner;
        this.context = context;
        this.textView = textView;
        this.callback = callback;
        this.progressBar = progressBar;
        this.database = database;
        this.key = key;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        System.out.println((Object) ("The read failed: " + databaseError.getMessage()));
        SyncViewModel viewModel = this.owner;
        Context context = this.context;
        // Calling getClass throws NullPointerException if the owner is null; showError itself is
        // static.
        viewModel.getClass();
        SyncViewModel.showError(context);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // An empty node has nothing to save, so the chain moves straight on to the worst-ranking step.
        if (dataSnapshot.getValue() == null) {
            SyncViewModel syncViewModel = this.owner;
            Context context = this.context;
            TextView textView = this.textView;
            ActivityStateNode activityStateNode = this.callback;
            SyncViewModel.loadWorstRanking(context, this.progressBar, textView, this.database, activityStateNode, syncViewModel, this.key);
            return;
        }
        try {
            this.textView.setText(this.context.getString(R.string.descargando_ranking_personal));
            // The maximum is the number of top-level groups, not of entries; for example, 3 groups
            // holding 40 entries give a maximum of 3.
            this.progressBar.setMax((int) dataSnapshot.getChildrenCount());
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                DataSnapshot group = it.next();
                Iterator<DataSnapshot> itObj = group.getChildren().iterator();
                while (itObj.hasNext()) {
                    DataSnapshot entry = itObj.next();
                    Iterator<DataSnapshot> itChild = entry.getChildren().iterator();
                    while (itChild.hasNext()) {
                        // Only this third level is decoded, and entries that decode to null are
                        // skipped.
                        DataSnapshot child = itChild.next();
                        // resolves the child reference; the result is not used
                        RankingEntry rankingEntry = child.getValue(RankingEntry.class);
                        if (rankingEntry != null) {
                            SyncViewModel.saveRanking(this.owner, this.context, this.database, rankingEntry);
                        }
                    }
                }
                // This adds one to the bar's current value, so a bar starting at 0 with 3 groups
                // ends at 3, equal to the maximum.
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            // This is reached only when every group was processed without an exception.
            SyncViewModel.loadWorstRanking(this.context, this.progressBar, this.textView, this.database, this.callback, this.owner, this.key);
        } catch (Exception e) {
            e.printStackTrace();
            SyncViewModel viewModel = this.owner;
            Context context = this.context;
            viewModel.getClass();
            SyncViewModel.showError(context);
        }
    }
}
