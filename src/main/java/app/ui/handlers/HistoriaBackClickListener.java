/*
 * Click handler for a CalificacionHistoriaActivity whose branch is fixed by the mode passed at
 * construction. The host reference is held for the listener's whole life.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 passes the click to CalificacionClicks.select. Any other mode passes the clicked view to
 * host.showInfoDialog instead.
 */
public final class HistoriaBackClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionHistoriaActivity activity;
    @Override
    public final void onClick(View view) {
        // The mode is read on every click but never changes after construction, so a given
        // listener always takes the same branch.
        switch (this.mode) {
            case 0: {
                CalificacionHistoriaActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionHistoriaActivity host = this.activity;
                // These Kotlin checks throw if the host or the clicked view is null, so
                // showInfoDialog never receives a null view from this path.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                host.showInfoDialog(view);
                return;
            }
        }
    }

    /**
     * Any int is accepted as the mode; only 0 is special-cased.
     */
    public HistoriaBackClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
