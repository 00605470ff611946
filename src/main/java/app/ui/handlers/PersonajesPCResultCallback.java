/*
 * Kotlin one-argument function object that sends a fixed score back to the caller of
 * CalificacionPersonajesPCActivity and then finishes that activity. Both values are captured at
 * construction.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PersonajesPCResultCallback extends Lambda implements Function1 {
    public final CalificacionPersonajesPCActivity activity;
    public final float rating;
    /**
     * A non-Number argument makes the cast throw ClassCastException. The extra always carries the
     * captured rating.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Intent intent = this.activity.getIntent();
        intent.putExtra("puntuacion", this.rating);
        // The launching intent, now holding puntuacion, is the one returned, so its original
        // extras reach the caller too.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }


    public PersonajesPCResultCallback(CalificacionPersonajesPCActivity activity, float rating) {
        super(1);
        this.activity = activity;
        this.rating = rating;
    }
}
