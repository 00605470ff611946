package handlers;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;

/**
 * R8 outline of the characters rating screen's reset steps: one option's text gets the colour, then
 * the next option is looked up.
 */
public final class TextStyler {
    private TextStyler() {
    }

    public static View findTextView(CalificacionPersonajesActivity activity, int colorRes, TextView textView, int id) {
        textView.setTextColor(ContextCompat.getColor(activity, colorRes));
        return activity.getCachedView(id);
    }
}
