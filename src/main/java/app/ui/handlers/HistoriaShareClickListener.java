/*
 * Click handler tied to a CalificacionHistoriaActivity whose action is selected once by the mode
 * passed in and reused for each click.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 only passes the click to CalificacionClicks.select. Any other mode shows the host's info dialog
 * for the clicked view.
 */
public final class HistoriaShareClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionHistoriaActivity activity;
    @Override
    public final void onClick(View view) {
        // The mode is final, so a given instance always takes the same branch.
        switch (this.mode) {
            case 0: {
                CalificacionHistoriaActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionHistoriaActivity host = this.activity;
                // A null host or clicked view is rejected here with a Kotlin runtime exception,
                // before showInfoDialog runs.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                host.showInfoDialog(view);
                return;
            }
        }
    }

    /**
     * Stores both arguments unchecked; any mode other than 0 goes to the default branch.
     */
    public HistoriaShareClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
