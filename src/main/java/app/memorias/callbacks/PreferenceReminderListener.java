package app.memorias.callbacks;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The option of the film/short form's "dates you don't remember" suggestion: accepting stores the
 * flag as false, so the hint is not shown again, and then opens the date picker.
 */
public final class PreferenceReminderListener extends Lambda implements Function1 {
    public final SharedPreferences preferences;
    public final MemoriasPCActivity activity;
    public final EditText campoFecha;

    public PreferenceReminderListener(SharedPreferences preferences, MemoriasPCActivity activity, EditText campoFecha) {
        super(1);
        this.preferences = preferences;
        this.activity = activity;
        this.campoFecha = campoFecha;
    }

    @Override
    public final Object invoke(Object option) {
        ((Number) option).intValue();
        preferences.edit().putBoolean("prefSugerenciaFechasSinRecordar", false).apply();
        activity.mostrarSelectorFecha(campoFecha);
        return Unit.INSTANCE;
    }
}
