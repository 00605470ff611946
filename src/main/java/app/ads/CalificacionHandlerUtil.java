package app.ads;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;

/**
 * R8 outlines of the rating screens' click lambdas under the name CalificacionHandlerUtil: the null checks of the
 * lambda, then the screen's own method for the tapped view.
 */
public final class CalificacionHandlerUtil {
    public static void b(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void checkAndSelect(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void checkAndShowInfoDialog(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void checkedSelectInfoButton(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void handleCalificacionClick(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void handleClick(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void manejarClick(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void onOptionClick(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void onViewClicked(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
    public static void showInfoDialog(Object activity, String paramName, View view, String expression, View target) {
        CalificacionClicks.select(activity, paramName, view, expression, target);
    }
}
