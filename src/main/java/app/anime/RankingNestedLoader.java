package app.anime;

import app.model2.RankingEntry;
import app.ui.ActivityStateNode;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

/**
 * Reads ranking entries stored three levels below each top-level child.
 */
public final class RankingNestedLoader implements va.t {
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
    public final void a(va.d_2 databaseError) {
        System.out.println("The read failed: " + databaseError.a);
        SyncViewModel.showError(this.context);
    }

    /**
     * Walks year, then month, then day children, and hands the chain on to loadGenderRanking.
     */
    @Override
    public final void b(va.c_2 dataSnapshot) {
        // Empty data skips straight to the next ranking load.
        if (dataSnapshot.d() == null) {
            SyncViewModel.loadGenderRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
            return;
        }
        try {
            this.statusText.setText(this.context.getString(com.zalnoren.diarioanime.R.string.descargando_ranking_personal));
            // Progress counts only top-level children, so it goes up once per year, however many
            // months and days that year holds.
            this.progressBar.setMax((int) dataSnapshot.c());
            va.b_2 year = dataSnapshot.b();
            while (year.e.hasNext()) {
                ib.m_2 yearEntry = (ib.m_2) year.e.next();
                va.c_2 yearSnapshot = new va.c_2(year.f.b.p(yearEntry.a.e), ib.i_2.i(yearEntry.b));
                va.b_2 month = yearSnapshot.b();
                while (month.e.hasNext()) {
                    ib.m_2 monthEntry = (ib.m_2) month.e.next();
                    va.c_2 monthSnapshot = new va.c_2(month.f.b.p(monthEntry.a.e), ib.i_2.i(monthEntry.b));
                    va.b_2 day = monthSnapshot.b();
                    while (day.e.hasNext()) {
                        ib.m_2 dayEntry = (ib.m_2) day.e.next();
                        // Only the entry's value is used; its key plays no part in what is saved.
                        day.f.b.p(dayEntry.a.e);
                        RankingEntry entry = eb.a_2.b(ib.i_2.i(dayEntry.b).e.getValue(), RankingEntry.class);
                        if (entry != null) {
                            SyncViewModel.saveRanking(this.host, this.context, this.database, entry);
                        }
                    }
                }
                this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            }
            // Reached only after all levels are saved. An exception goes to showError, and the
            // chain stops there.
            SyncViewModel.loadGenderRanking(this.context, this.progressBar, this.statusText, this.database, this.userData, this.host, this.userId);
        } catch (Exception e) {
            e.printStackTrace();
            SyncViewModel.showError(this.context);
        }
    }
}
