package app.anime;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

/**
 * The last step of the ranking chain: an empty snapshot or a completed read both end in
 * showSuccess.
 */
public final class RankingPersonalLoader implements va.t {
    public final SyncViewModel host;
    public final Context context;
    public final TextView statusText;
    public final ActivityStateNode userData;
    public final ProgressBar progressBar;
    public final AppBaseDatos database;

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
    public final void a(va.d_2 databaseError) {
        System.out.println("The read failed: " + databaseError.a);
        SyncViewModel.showError(this.context);
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        // No data counts as success, since there is nothing to download.
        if (dataSnapshot.d() == null) {
            SyncViewModel.showSuccess(this.host, this.context, this.statusText, this.userData);
            return;
        }
        try {
            this.statusText.setText(this.context.getString(com.zalnoren.diarioanime.R.string.descargando_ranking_personal));
            // The maximum comes from the snapshot's c(), while progress goes up once per outer
            // child, not once per saved entry.
            this.progressBar.setMax((int) dataSnapshot.c());
            va.b_2 year = dataSnapshot.b();
            while (year.e.hasNext()) {
                ib.m_2 yearEntry = (ib.m_2) year.e.next();
                va.c_2 yearSnapshot = new va.c_2(year.f.b.p(yearEntry.a.e), ib.i_2.i(yearEntry.b));
                va.b_2 day = yearSnapshot.b();
                while (day.e.hasNext()) {
                    ib.m_2 dayEntry = (ib.m_2) day.e.next();
                    // Only the entry's value is used; its key plays no part in what is saved.
                    day.f.b.p(dayEntry.a.e);
                    RankingEntry entry = eb.a_2.b(ib.i_2.i(dayEntry.b).e.getValue(), RankingEntry.class);
                    if (entry != null) {
                        SyncViewModel.saveRanking(this.host, this.context, this.database, entry);
                    }
                }
                // Progress goes up after each outer child, even when every inner child read as
                // null.
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            // Reached only after every child is saved. On an exception showError runs instead, and
            // showSuccess is never called.
            SyncViewModel.showSuccess(this.host, this.context, this.statusText, this.userData);
        } catch (Exception e) {
            e.printStackTrace();
            SyncViewModel.showError(this.context);
        }
    }
}
