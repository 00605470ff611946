/*
 * Kotlin one-argument function object that returns a fixed story score to the caller of
 * CalificacionHistoriaActivity and then finishes it. HistoriaSubmitClickListener builds one with
 * the parsed on-screen score.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoriaResultCallback extends Lambda implements Function1 {
    public final CalificacionHistoriaActivity activity;
    public final float rating;

    /**
     * The argument must be a Number or the cast throws ClassCastException. Only the captured
     * rating is sent.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Intent intent = this.activity.getIntent();
        intent.putExtra("puntuacion", this.rating);
        // The intent returned is the one that received puntuacion, so the caller gets its own
        // extras plus the score.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public HistoriaResultCallback(CalificacionHistoriaActivity activity, float rating) {
        super(1);
        this.activity = activity;
        this.rating = rating;
    }
}
