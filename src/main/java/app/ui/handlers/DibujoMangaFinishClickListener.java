/*
 * Click handler for a CalificacionDibujoMangaActivity whose mode picks the action. Mode 0 forwards
 * the click to HeartBeatRegistrar.handleCalificacionClick, and any other mode opens the host's
 * info dialog for the clicked view.
 */
package app.ui.handlers;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import kotlin.jvm.internal.Intrinsics;
import app.libinfo.HeartBeatRegistrar;

public final class DibujoMangaFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionDibujoMangaActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CalificacionDibujoMangaActivity host = this.activity;
                HeartBeatRegistrar.handleCalificacionClick(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionDibujoMangaActivity host = this.activity;
                // A null host or view stops here with a Kotlin runtime exception, before
                // showInfoDialog is reached.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                host.showInfoDialog(view);
                return;
            }
        }
    }

    /**
     * The mode is kept as given, and only 0 is special-cased.
     */
    public DibujoMangaFinishClickListener(CalificacionDibujoMangaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
