package app.ui.handlers;

import android.view.View;

import common.AnalyticsTrackerA;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;

/**
 * Check listener for a CalificacionHistoriaActivity that passes the activity and the clicked view
 * to AnalyticsTrackerA.handleClick.
 */
public final class HistoryCheckListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionHistoriaActivity activity;

    public HistoryCheckListener(CalificacionHistoriaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                AnalyticsTrackerA.handleClick(this.activity, "this$0", view, "it", view);
                return;
            // Identical to case 0, so every action value gives the same result here.
            default:
                AnalyticsTrackerA.handleClick(this.activity, "this$0", view, "it", view);
                return;
        }
    }
}
