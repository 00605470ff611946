/*
 * Listener that ties a CalificacionPersonajesActivity to a view and forwards its clicks to the
 * shared CalificacionClicks helper.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;

/**
 * Handler for CalificacionPersonajesActivity. Whatever the mode, the click and its host are passed
 * to CalificacionClicks.select.
 */
public final class PersonajesBackClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionPersonajesActivity activity;
    @Override
    public final void onClick(View view) {
        // The branches match, so the mode stored at construction never changes the call. The
        // string arguments go through unchanged.
        switch (this.mode) {
            case 0: {
                CalificacionPersonajesActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionPersonajesActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
        }
    }

    /**
     * Host and mode are stored as given, with no validation of either.
     */
    public PersonajesBackClickListener(CalificacionPersonajesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
