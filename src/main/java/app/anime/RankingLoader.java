package app.anime;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

/**
 * One step in a chain of loads: whether its snapshot is null or fully read, the next call is
 * always loadYearRanking.
 */
public final class RankingLoader implements va.t {
    public final SyncViewModel host;
    public final android.content.Context context;
    public final AppBaseDatos database;
    public final String userId;
    public final android.widget.TextView statusText;
    public final android.widget.ProgressBar progressBar;
    public final ActivityStateNode userData;

    @Override
    public final void a(va.d_2 databaseError) {
        System.out.println("The read failed: " + databaseError.a);
        SyncViewModel.showError(this.context);
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        // With no data there is nothing to save, so the chain goes straight to the next ranking
        // load.
        if (dataSnapshot.d() == null) {
            SyncViewModel.loadYearRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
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
                    day.f.b.p(dayEntry.a.e);
                    RankingEntry entry = eb.a_2.b(ib.i_2.i(dayEntry.b).e.getValue(), RankingEntry.class);
                    if (entry != null) {
                        SyncViewModel.saveRanking(this.host, this.context, this.database, entry);
                    }
                }
                // Progress goes up even when every inner child read as null.
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            // This is reached only after all children are saved. An exception jumps to showError,
            // and then loadYearRanking never runs, so the chain stops there.
            SyncViewModel.loadYearRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
        } catch (Exception e) {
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
