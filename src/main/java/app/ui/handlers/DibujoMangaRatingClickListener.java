/*
 * Click handler for a CalificacionDibujoMangaActivity. Whatever the mode, the click and its host
 * are forwarded to HeartBeatRegistrar.handleCalificacionClick.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import app.libinfo.HeartBeatRegistrar;

public final class DibujoMangaRatingClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionDibujoMangaActivity activity;

    @Override
    public final void onClick(View view) {
        // Case 0 and the default run the same call, so the mode has no effect on the result. The
        // string arguments pass through as they stand.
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
     * No check is made on either argument; any nonzero mode uses the default branch.
     */
    public DibujoMangaRatingClickListener(CalificacionDibujoMangaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
