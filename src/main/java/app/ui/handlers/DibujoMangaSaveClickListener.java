/*
 * Click handler attached for a CalificacionDibujoMangaActivity. Every click is handed, with the
 * host, to HeartBeatRegistrar.handleCalificacionClick regardless of mode.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import app.libinfo.HeartBeatRegistrar;

public final class DibujoMangaSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionDibujoMangaActivity activity;
    @Override
    public final void onClick(View view) {
        // Both branches are identical, so the stored mode changes nothing about what runs. The
        // string arguments go through unchanged.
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
     * Host and mode are kept exactly as passed; only 0 has its own case.
     */
    public DibujoMangaSaveClickListener(CalificacionDibujoMangaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
