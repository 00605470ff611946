/*
 * Ends a sync chain: ranking entries two levels below the snapshot are saved one by one through
 * SyncViewModel.saveRanking, and SyncViewModel.showSuccess then reports completion with the host,
 * context, status text and user data. An empty node goes straight to showSuccess. A cancelled read
 * or any exception calls showError instead, and success is not shown.
 */
package app.anime;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class RankingPersonalLoader implements ValueEventListener {
    public final SyncViewModel host;
    public final Context context;
    public final TextView statusText;
    public final ActivityStateNode userData;
    public final ProgressBar progressBar;
    public final AppBaseDatos database;

    /**
     * Takes its arguments in a different order from the other ranking loaders. It holds no user id
     * because its only follow-up, showSuccess, does not take one.
     */
    public RankingPersonalLoader(SyncViewModel host, Context context, TextView statusText, ActivityStateNode userData,
                                 ProgressBar progressBar, AppBaseDatos database) {
        this.host = host;
        this.context = context;
        this.statusText = statusText;
        this.userData = userData;
        this.progressBar = progressBar;
        this.database = database;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        System.out.println("The read failed: " + databaseError.getCode());
        SyncViewModel.showError(this.context);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() == null) {
            SyncViewModel.showSuccess(this.host, this.context, this.statusText, this.userData);
            return;
        }
        try {
            this.statusText.setText(this.context.getString(com.zalnoren.diarioanime.R.string.descargando_ranking_personal));
            // The maximum comes from the snapshot's getChildrenCount(), while progress goes up once per outer
            // child, not once per saved entry.
            this.progressBar.setMax((int) dataSnapshot.getChildrenCount());
            // Example: two top-level children with 4 and 6 entries give a maximum of 2, ten saves
            // and two progress steps added to the bar's current value.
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
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            SyncViewModel.showSuccess(this.host, this.context, this.statusText, this.userData);
        } catch (Exception e) {
            // Entries saved before the failure stay in the database, and showSuccess is not
            // reached.
            e.printStackTrace();
            SyncViewModel.showError(this.context);
        }
    }
}
