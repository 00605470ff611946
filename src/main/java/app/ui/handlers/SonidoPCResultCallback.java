/*
 * Kotlin one-argument function object that returns a fixed score to the caller of
 * CalificacionSonidoPCActivity and then finishes that activity. The activity and the score are
 * captured when it is built.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SonidoPCResultCallback extends Lambda implements Function1 {
    public final CalificacionSonidoPCActivity activity;
    public final float rating;
    /**
     * The argument must be a Number or the cast throws ClassCastException. The score sent is
     * always the captured rating.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Intent intent = this.activity.getIntent();
        intent.putExtra("puntuacion", this.rating);
        // The intent that received puntuacion is returned, so the caller sees its original extras
        // plus the score.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public SonidoPCResultCallback(CalificacionSonidoPCActivity activity, float rating) {
        super(1);
        this.activity = activity;
        this.rating = rating;
    }
}
