/*
 * Finishes a CalificacionPersonajesActivity with RESULT_OK, after storing the float score it was
 * built with under the "puntuacion" extra of the intent that started the activity; invoke ignores
 * its Integer argument.
 */
package app.ui.handlers;

import android.app.Activity;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CharacterRatingCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final float $ratingResult;

    public final CalificacionPersonajesActivity activity;

    public CharacterRatingCallback(CalificacionPersonajesActivity activity, float rating) {
        // Declares an arity of one, matching the single Integer parameter of invoke.
        super(1);
        this.activity = activity;
        this.$ratingResult = rating;
    }

    @Override
    public Unit invoke(Integer intValue) {
        this.activity.getIntent().putExtra("puntuacion", this.$ratingResult);
        // The result is set before finish() so the caller receives the intent
        // carrying the "puntuacion" float.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
