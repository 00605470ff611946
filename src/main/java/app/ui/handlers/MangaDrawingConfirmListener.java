/*
 * Handles a click on a CalificacionDibujoMangaActivity view by an action code fixed at
 * construction. Code 0 goes to HeartBeatRegistrar.handleClick. Any other code reads the score in
 * tvPuntuacion and shows a modal asking to confirm it as the final drawing score, with a
 * MangaDrawingRatingCallback holding that score handed to the dialog adapter.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ads.ModalDialogAdapter;
import app.libinfo.HeartBeatRegistrar;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.Format;

public final class MangaDrawingConfirmListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionDibujoMangaActivity activity;

    public MangaDrawingConfirmListener(CalificacionDibujoMangaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                HeartBeatRegistrar.handleClick(this.activity, "this$0", view, "it", view);
                return;
            default: {
                // Keeps at most one fractional digit: 9.0 shows as "9" and 6.5 as "6.5".
                Format format = new DecimalFormat("#.#");
                // A comma separator is swapped for a dot before parsing, so "6,5" reads as 6.5f;
                // text that is not a number throws NumberFormatException.
                float parseFloat = Float.parseFloat(
                        StringsKt.replace(
                                ((TextView) this.activity._$_findCachedViewById(R.id.tvPuntuacion)).getText().toString(),
                                ",", ".", false
                        )
                );
                ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(new MangaDrawingRatingCallback(this.activity, parseFloat));
                CalificacionDibujoMangaActivity dibujo2 = this.activity;
                // Title and message both fill their format strings with the dibujo label, and the
                // message also receives the formatted score.
                String title = dibujo2.getString(R.string.titulo_alerta_calificacion_final, dibujo2.getString(R.string.dibujo));
                CalificacionDibujoMangaActivity dibujo3 = this.activity;
                String message = dibujo3.getString(
                        R.string.mensaje_alerta_calificacion_final,
                        format.format(Float.valueOf(parseFloat)),
                        dibujo3.getString(R.string.dibujo)
                );
                modalDialogAdapter.showModal(8, this.activity, title, message);
                return;
            }
        }
    }
}
