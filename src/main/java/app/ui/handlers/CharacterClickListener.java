package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;

/**
 * Click listener for a CalificacionPersonajesActivity. Action 0 forwards the click to
 * CalificacionClicks.select.
 */
public final class CharacterClickListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionPersonajesActivity activity;

    public CharacterClickListener(CalificacionPersonajesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CalificacionClicks.select(this.activity, "this$0", view, "it", view);
                return;
            // Every other action value opens the activity's info dialog for the clicked view.
            default:
                this.activity.showInfoDialog(view);
                return;
        }
    }
}
