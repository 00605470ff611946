package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;

/**
 * Next listener for a CalificacionPersonajesActivity that sends the activity and the clicked view
 * to CalificacionClicks.select.
 */
public final class CharacterNextListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionPersonajesActivity activity;

    public CharacterNextListener(CalificacionPersonajesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CalificacionClicks.select(this.activity, "this$0", view, "it", view);
                return;
            // Same call as case 0, so the action value does not change this class's behaviour.
            default:
                CalificacionClicks.select(this.activity, "this$0", view, "it", view);
                return;
        }
    }
}
