package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;

/**
 * Tap listener for a CalificacionPersonajesPCActivity that hands the activity and the clicked view
 * to CalificacionClicks.select.
 */
public final class CharacterPcTapListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionPersonajesPCActivity activity;

    public CharacterPcTapListener(CalificacionPersonajesPCActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CalificacionClicks.select(this.activity, "this$0", view, "it", view);
                return;
            // Same call as case 0, so any action value, including negatives, behaves identically
            // in this class.
            default:
                CalificacionClicks.select(this.activity, "this$0", view, "it", view);
                return;
        }
    }
}
