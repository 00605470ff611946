package handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;

/**
 * Listener for a CalificacionHistoriaActivity: both modes hand the tapped view to the screen's
 * option handler, which ignores a view that is not one of its options.
 */
public final class HistoriaDialogClickListener implements View.OnClickListener {
    public final CalificacionHistoriaActivity activity;
    public final int mode;

    public HistoriaDialogClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        CalificacionClicks.select(this.activity, "this$0", view, "it", view);
    }
}
