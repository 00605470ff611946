/*
 * Runs one stage of a sync chain like the other ranking loaders, but reads entries that sit under
 * the children of each top-level child's children. Each entry that maps to RankingEntry is saved
 * through SyncViewModel.saveRanking. It then moves on to SyncViewModel.loadGenderRanking with the
 * same arguments, and also does so when the node is empty. A cancelled read or an exception calls
 * showError and ends the chain.
 */
package app.anime;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Reads ranking entries stored three levels below each top-level child.
 */
public final class RankingNestedLoader implements ValueEventListener {
    public final SyncViewModel host;
    public final android.content.Context context;
    public final AppBaseDatos database;
    public final String userId;
    public final android.widget.TextView statusText;
    public final android.widget.ProgressBar progressBar;
    public final ActivityStateNode userData;

    public RankingNestedLoader(android.content.Context context, android.widget.ProgressBar progressBar, android.widget.TextView statusText,
                               AppBaseDatos database, ActivityStateNode userData,
                               SyncViewModel host, String userId) {
        this.host = host;
        this.context = context;
        this.database = database;
        this.userId = userId;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.userData = userData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        System.out.println("The read failed: " + databaseError.getCode());
        SyncViewModel.showError(this.context);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() == null) {
            SyncViewModel.loadGenderRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
            return;
        }
        try {
            this.statusText.setText(this.context.getString(com.zalnoren.diarioanime.R.string.descargando_ranking_personal));
            // The maximum counts only top-level children, and progress rises once per top-level
            // child after all of its nested entries are saved. With two top-level children whose
            // middle levels hold 3 and 1 entries and 4 entries, the bar gets a maximum of 2, two
            // steps and eight saves.
            this.progressBar.setMax((int) dataSnapshot.getChildrenCount());
            Iterator<DataSnapshot> year = dataSnapshot.getChildren().iterator();
            while (year.hasNext()) {
                DataSnapshot yearEntry = year.next();
                Iterator<DataSnapshot> month = yearEntry.getChildren().iterator();
                while (month.hasNext()) {
                    DataSnapshot monthEntry = month.next();
                    Iterator<DataSnapshot> day = monthEntry.getChildren().iterator();
                    while (day.hasNext()) {
                        DataSnapshot dayEntry = day.next();
                        RankingEntry entry = dayEntry.getValue(RankingEntry.class);
                        if (entry != null) {
                            SyncViewModel.saveRanking(this.host, this.context, this.database, entry);
                        }
                    }
                }
                // This is added to the bar's existing value, so a bar left partly filled by an
                // earlier stage is not reset.
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            SyncViewModel.loadGenderRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
        } catch (Exception e) {
            // Saves made before the exception are kept, and loadGenderRanking is skipped.
            e.printStackTrace();
            SyncViewModel.showError(this.context);
        }
    }
}
