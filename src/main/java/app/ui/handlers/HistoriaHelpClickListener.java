/*
 * Click handler that binds a CalificacionHistoriaActivity to one view's clicks and routes them to
 * the shared CalificacionClicks helper.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;

/**
 * Every mode takes the same path: the click and its host activity are forwarded to
 * CalificacionClicks.select.
 */
public final class HistoriaHelpClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionHistoriaActivity activity;
    @Override
    public final void onClick(View view) {
        // The two branches are identical, so the mode value has no effect on what runs. The string
        // arguments are passed as they stand.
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
     * Stores host and mode as given, with no check on either; a nonzero mode only selects the
     * equivalent default branch.
     */
    public HistoriaHelpClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
