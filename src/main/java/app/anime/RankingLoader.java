/*
 * Runs one stage of a sync chain. It saves every ranking entry found two levels below the snapshot
 * through SyncViewModel.saveRanking, then passes the same context, widgets, database, user data,
 * host and user id to SyncViewModel.loadYearRanking. An empty node skips the saving and goes
 * straight to that next stage. A cancelled read or any exception calls showError instead, and the
 * chain does not continue.
 */
package app.anime;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class RankingLoader implements ValueEventListener {
    public final SyncViewModel host;
    public final android.content.Context context;
    public final AppBaseDatos database;
    public final String userId;
    public final android.widget.TextView statusText;
    public final android.widget.ProgressBar progressBar;
    public final ActivityStateNode userData;

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        System.out.println("The read failed: " + databaseError.getCode());
        SyncViewModel.showError(this.context);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // A null value means the node does not exist, and the next stage still runs so the chain
        // moves on.
        if (dataSnapshot.getValue() == null) {
            SyncViewModel.loadYearRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
            return;
        }
        try {
            this.statusText.setText(this.context.getString(com.zalnoren.diarioanime.R.string.descargando_ranking_personal));
            // The maximum comes from the snapshot's getChildrenCount(), while progress goes up once per outer
            // child, not once per saved entry.
            this.progressBar.setMax((int) dataSnapshot.getChildrenCount());
            // Example: three top-level children holding 5, 2 and 0 entries give a maximum of 3,
            // seven saveRanking calls and three progress steps.
            Iterator<DataSnapshot> year = dataSnapshot.getChildren().iterator();
            while (year.hasNext()) {
                DataSnapshot yearEntry = year.next();
                Iterator<DataSnapshot> day = yearEntry.getChildren().iterator();
                while (day.hasNext()) {
                    DataSnapshot dayEntry = day.next();
                    RankingEntry entry = dayEntry.getValue(RankingEntry.class);
                    if (entry != null) {
                        SyncViewModel.saveRanking(this.host, this.context, this.database, entry);
                    }
                }
                // This adds to the bar's current value rather than setting it, so progress left by
                // an earlier stage is kept.
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            SyncViewModel.loadYearRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
        } catch (Exception e) {
            // Entries saved before the failure stay saved, and loadYearRanking is not called.
            e.printStackTrace();
            SyncViewModel.showError(this.context);
        }
    }

    public RankingLoader(android.content.Context context, android.widget.ProgressBar progressBar, android.widget.TextView statusText,
                         AppBaseDatos database, ActivityStateNode userData, SyncViewModel host, String userId) {
        this.host = host;
        this.context = context;
        this.database = database;
        this.userId = userId;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.userData = userData;
    }
}
