package personajes;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;

/**
 * R8 outlines of the rating screens' click lambdas under the name ViewInflater: the null checks of the
 * lambda, then the screen's own method for the tapped view.
 */
public final class ViewInflater {
    public static void onOptionClick(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
}
