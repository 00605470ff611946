/*
 * Mode 0 routes a click through CalificacionClicks.select. Any other mode reads the final story
 * score shown on screen, builds a confirmation dialog describing it, and arms the dialog with a
 * HistoriaResultCallback that can return that score to the caller. The score flows from the
 * tvPuntuacion text, through parsing, into both the dialog message and the callback.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ads.ModalDialogAdapter;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoriaSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final CalificacionHistoriaActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CalificacionHistoriaActivity host = this.activity;
                CalificacionClicks.select(host, "this$0", view, "it", view);
                return;
            }
            default: {
                CalificacionHistoriaActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The pattern keeps at most one fraction digit and drops a zero fraction: 8.0
                // becomes 8, and 6.75 becomes 6.8 under the default half-even rounding. The
                // separator follows the default locale.
                String pattern = "#.#";
                DecimalFormat df = new DecimalFormat(pattern);
                // The shown score may use a decimal comma; normalize it before parsing.
                float valorCalificacionFinal = Float.parseFloat(StringsKt.replace(((TextView) host.findView(R.id.tvPuntuacion)).getText().toString(), ",", ".", false));
                // The parsed value is captured here, so later changes to tvPuntuacion do not alter
                // what the callback sends. A blank or non-numeric text has already thrown
                // NumberFormatException on the line above.
                ModalDialogAdapter dialog = new ModalDialogAdapter(new HistoriaResultCallback(host, valorCalificacionFinal));

                // The title inserts the historia string into its format. The message below takes
                // the formatted score first and the same category string second.
                String titulo = host.getString(R.string.titulo_alerta_calificacion_final, new Object[]{host.getString(R.string.historia)});
                Intrinsics.checkNotNullExpressionValue(titulo, "getString(R.string.titul\u2026tring(R.string.historia))");
                // The message shows the rounded one-digit form, while the callback keeps the full
                // parsed float. For 6.75, the text reads 6.8 but 6.75 is returned.
                String mensaje = host.getString(R.string.mensaje_alerta_calificacion_final, new Object[]{df.format(Float.valueOf(valorCalificacionFinal)), host.getString(R.string.historia)});
                Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.mensa\u2026tring(R.string.historia))");
                dialog.showModal(8, host, titulo, mensaje);
                return;
            }
        }
    }

    public HistoriaSubmitClickListener(CalificacionHistoriaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
