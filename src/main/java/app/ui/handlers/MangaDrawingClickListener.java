/*
 * Routes a click on a CalificacionDibujoMangaActivity view by an action code fixed at
 * construction: 0 passes the activity and view to HeartBeatRegistrar.handleClick, and any other
 * value opens the activity's info dialog for that view.
 */
package app.ui.handlers;

import android.view.View;

import app.libinfo.HeartBeatRegistrar;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;

public final class MangaDrawingClickListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionDibujoMangaActivity activity;

    /**
     * The code is set once, so an instance takes the same branch on every click.
     */
    public MangaDrawingClickListener(CalificacionDibujoMangaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                HeartBeatRegistrar.handleClick(this.activity, "this$0", view, "it", view);
                return;
            default:
                this.activity.showInfoDialog(view);
                return;
        }
    }
}
