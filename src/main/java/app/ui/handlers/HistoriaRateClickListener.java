/*
 * Click handler holding a CalificacionHistoriaActivity, with its action chosen once by the mode
 * given at construction. The same host serves both branches.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 passes the click to CalificacionClicks.select. Other modes pass the clicked view to
 * host.showInfoDialog.
 */
public final class HistoriaRateClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionHistoriaActivity activity;
    @Override
    public final void onClick(View view) {
        // The mode never changes after construction, so each listener instance always runs the
        // same branch.
        switch (this.mode) {
            case 0: {
                CalificacionHistoriaActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionHistoriaActivity host = this.activity;
                // A null host or view fails here with a Kotlin runtime exception, before the
                // dialog method is called.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                host.showInfoDialog(view);
                return;
            }
        }
    }

    /**
     * No range is enforced on the mode; every value other than 0 behaves the same.
     */
    public HistoriaRateClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
