/*
 * Kotlin one-argument function object that hands a fixed score back to whoever started
 * CalificacionSonidoActivity and then closes it. Host and score are fixed at construction.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SonidoResultCallback extends Lambda implements Function1 {
    public final CalificacionSonidoActivity activity;
    public final float rating;
    /**
     * A non-Number argument makes the cast throw ClassCastException. Only the captured rating is
     * written.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Intent intent = this.activity.getIntent();
        intent.putExtra("puntuacion", this.rating);
        // The returned intent is the launching one with puntuacion added, so its existing extras
        // are kept.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }


    public SonidoResultCallback(CalificacionSonidoActivity activity, float rating) {
        super(1);
        this.activity = activity;
        this.rating = rating;
    }
}
