/*
 * Sends the rating screens' clicks to the screen that registered them. Each entry point first runs
 * Kotlin's null checks on the screen and on the view. It then tests the screen's type in a fixed
 * order and calls that screen's own method, with the tapped view, either to pick a score or to
 * show the category's explanation. An object of a type with no branch passes the checks and then
 * does nothing.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The click lambdas of the eight rating screens, which R8 outlined under many names: the null
 * checks of the lambda, then the screen's method for a tapped option or info button.
 */
public final class CalificacionClicks {
    /**
     * The class has only static entry points, and no instance is ever made.
     */
    private CalificacionClicks() {
    }

    /** { selectOption(it) }: the tapped option becomes the category's score. */
    public static void select(Object activity, String paramName, View view, String expression, View target) {
        // A null activity fails here with a message naming paramName, before any dispatch.
        Intrinsics.checkNotNullParameter(activity, paramName);
        // Only view is checked; target, the view handed to the screen, is passed on without a
        // check.
        Intrinsics.checkNotNullExpressionValue(view, expression);
        // Each branch casts to the type it has just tested, so the casts cannot fail; the order
        // matters only where one screen class extends another.
        if (activity instanceof CalificacionAnimacionActivity) {
            ((CalificacionAnimacionActivity) activity).onRatingSelected(target);
        } else if (activity instanceof CalificacionDibujoActivity) {
            ((CalificacionDibujoActivity) activity).selectRatingView(target);
        } else if (activity instanceof CalificacionDibujoMangaActivity) {
            ((CalificacionDibujoMangaActivity) activity).selectScore(target);
        } else if (activity instanceof CalificacionHistoriaActivity) {
            ((CalificacionHistoriaActivity) activity).selectOption(target);
        } else if (activity instanceof CalificacionPersonajesActivity) {
            ((CalificacionPersonajesActivity) activity).onCharacterSelected(target);
        } else if (activity instanceof CalificacionPersonajesPCActivity) {
            ((CalificacionPersonajesPCActivity) activity).selectRating(target);
        } else if (activity instanceof CalificacionSonidoActivity) {
            ((CalificacionSonidoActivity) activity).selectRating(target);
        } else if (activity instanceof CalificacionSonidoPCActivity) {
            ((CalificacionSonidoPCActivity) activity).seleccionarOst(target);
        }
    }

    /** { showInfoDialog(it) }: the category's explanation. */
    public static void info(Object activity, String paramName, View view, String expression, View target) {
        // These are the same checks as in select, so a null screen or view fails before any dialog
        // opens.
        Intrinsics.checkNotNullParameter(activity, paramName);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        // A screen whose type has no branch here falls through without a call.
        if (activity instanceof CalificacionAnimacionActivity) {
            ((CalificacionAnimacionActivity) activity).showInfoDialog(target);
        } else if (activity instanceof CalificacionDibujoActivity) {
            ((CalificacionDibujoActivity) activity).showInfoDialog(target);
        } else if (activity instanceof CalificacionDibujoMangaActivity) {
            ((CalificacionDibujoMangaActivity) activity).showInfoDialog(target);
        } else if (activity instanceof CalificacionHistoriaActivity) {
            ((CalificacionHistoriaActivity) activity).showInfoDialog(target);
        } else if (activity instanceof CalificacionPersonajesActivity) {
            ((CalificacionPersonajesActivity) activity).showInfoDialog(target);
        } else if (activity instanceof CalificacionPersonajesPCActivity) {
            ((CalificacionPersonajesPCActivity) activity).showInfoDialog(target);
        } else if (activity instanceof CalificacionSonidoActivity) {
            ((CalificacionSonidoActivity) activity).showInfoDialog(target);
        }
    }
}
