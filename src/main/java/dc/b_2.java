package dc;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;

/**
 * R8 outline of the rating screens' click lambdas under the name dc.b_2: the null checks of
 * the lambda, then the screen's own method for the tapped option.
 */
public final class b_2 {
    public static void b(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
}
