/*
 * Kotlin one-argument function object that, when invoked, sends a fixed score back to whatever
 * started CalificacionAnimacionActivity and then closes that activity. The host and the score are
 * both captured at construction.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimacionResultCallback extends Lambda implements Function1 {
    public final CalificacionAnimacionActivity activity;
    public final float rating;

    /**
     * The argument must be a Number or the cast throws ClassCastException. The extra written
     * depends only on the captured rating.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Intent intent = this.activity.getIntent();
        intent.putExtra("puntuacion", this.rating);
        // The extra goes on the activity's own launching intent, so the returned intent keeps its
        // original extras plus puntuacion.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }


    public AnimacionResultCallback(CalificacionAnimacionActivity activity, float rating) {
        super(1);
        this.activity = activity;
        this.rating = rating;
    }
}
