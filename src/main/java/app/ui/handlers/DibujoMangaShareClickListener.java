/*
 * Click handler for a CalificacionDibujoMangaActivity. Each click, in every mode, is forwarded
 * with its host to HeartBeatRegistrar.handleCalificacionClick.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import app.libinfo.HeartBeatRegistrar;

public final class DibujoMangaShareClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionDibujoMangaActivity activity;

    @Override
    public final void onClick(View view) {
        // The two cases make the same call, so the mode never alters behaviour. The string
        // arguments are passed as they stand.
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
     * Stores the arguments without checks; any mode other than 0 goes to the default branch.
     */
    public DibujoMangaShareClickListener(CalificacionDibujoMangaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
