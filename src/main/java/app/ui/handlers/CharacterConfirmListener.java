/*
 * Handles a click on a CalificacionPersonajesActivity view in one of two ways, picked by an action
 * code fixed at construction. Code 0 hands the activity and view to CalificacionClicks.select. Any
 * other code reads the score shown in tvPuntuacion, fills the final-score title and message, and
 * shows a modal whose adapter holds a CharacterRatingCallback carrying that score.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ads.ModalDialogAdapter;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Listener for a CalificacionPersonajesActivity. Action 0 forwards to CalificacionClicks.select, and any other
 * value asks the user to confirm the shown score as final.
 */
public final class CharacterConfirmListener implements View.OnClickListener {
    // Chooses which of the two click behaviours below runs.
    public final int action;
    public final CalificacionPersonajesActivity activity;

    public CharacterConfirmListener(CalificacionPersonajesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CalificacionClicks.select(this.activity, "this$0", view, "it", view);
                return;
            default: {
                // Keeps at most one fractional digit, so 8.0 prints as "8" and 7.5 as "7.5", with
                // the separator taken from the default locale.
                Format format = new DecimalFormat("#.#");
                // The label may show a comma as decimal separator, so "7,5" becomes "7.5" and
                // parses to 7.5f; text that is still not a number makes parseFloat throw
                // NumberFormatException.
                float parseFloat = Float.parseFloat(StringsKt.replace(
                        ((TextView) this.activity.getCachedView(R.id.tvPuntuacion)).getText().toString(),
                        ",", ".", false)
                );
                // The float is copied into the callback here, so later changes to the label do not
                // alter the score it returns.
                ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(new CharacterRatingCallback(this.activity, parseFloat));
                CalificacionPersonajesActivity dibujo2 = this.activity;
                String title = dibujo2.getString(
                        R.string.titulo_alerta_calificacion_final,
                        dibujo2.getString(R.string.personajes)
                );
                CalificacionPersonajesActivity dibujo3 = this.activity;
                String message = dibujo3.getString(
                        R.string.mensaje_alerta_calificacion_final,
                        format.format(Float.valueOf(parseFloat)),
                        dibujo3.getString(R.string.personajes)
                );
                modalDialogAdapter.showModal(8, this.activity, title, message);
                return;
            }
        }
    }
}
