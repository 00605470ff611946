/*
 * Click handler holding a CalificacionPersonajesActivity, with the branch chosen once by the
 * stored mode and reused for every click on the view.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 only passes the click via CalificacionClicks.select. Any other mode opens the host's info dialog with
 * the clicked view.
 */
public final class PersonajesShareClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionPersonajesActivity activity;
    @Override
    public final void onClick(View view) {
        // The mode cannot change after construction, so the same branch runs on each click of this
        // instance.
        switch (this.mode) {
            case 0: {
                CalificacionPersonajesActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionPersonajesActivity host = this.activity;
                // A null host or view is rejected here with a Kotlin runtime exception before the
                // info dialog is requested.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                host.showInfoDialog(view);
                return;
            }
        }
    }

    /**
     * Both arguments are stored unchecked; any nonzero mode shares the default path.
     */
    public PersonajesShareClickListener(CalificacionPersonajesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
