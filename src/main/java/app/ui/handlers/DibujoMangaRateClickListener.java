/*
 * Click handler holding a CalificacionDibujoMangaActivity. All clicks, for every mode, go with the
 * host to HeartBeatRegistrar.handleCalificacionClick.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import app.libinfo.HeartBeatRegistrar;

public final class DibujoMangaRateClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionDibujoMangaActivity activity;
    @Override
    public final void onClick(View view) {
        // The branches are the same call, so the mode set at construction makes no difference
        // here. The string arguments are forwarded unchanged.
        switch (this.mode) {
            case 0: {
                CalificacionDibujoMangaActivity host = this.activity;
                HeartBeatRegistrar.handleCalificacionClick(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionDibujoMangaActivity host = this.activity;
                HeartBeatRegistrar.handleCalificacionClick(host, "this$0", view, "it", view);
                return;
            }
        }
    }

    /**
     * Mode and host are stored as given; values other than 0 fall to the default case.
     */
    public DibujoMangaRateClickListener(CalificacionDibujoMangaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
