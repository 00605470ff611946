/*
 * Click handler that holds a CalificacionHistoriaActivity and sends each of its view's clicks to
 * the shared CalificacionClicks helper.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;

/**
 * Every mode, 0 or otherwise, takes the same path: the click and its host activity go to
 * CalificacionClicks.select.
 */
public final class HistoriaInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionHistoriaActivity activity;
    @Override
    public final void onClick(View view) {
        // Case 0 and the default contain the same call, so changing the mode changes nothing. The
        // string arguments go through unchanged.
        switch (this.mode) {
            case 0: {
                CalificacionHistoriaActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionHistoriaActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
        }
    }

    /**
     * Host and mode are kept exactly as passed; no validation is done here.
     */
    public HistoriaInfoClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
