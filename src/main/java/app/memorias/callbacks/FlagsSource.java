/*
 * Kotlin Function1 callback for the options of a modal, called with the chosen option's index.
 */
package app.memorias.callbacks;

import android.content.Intent;

import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The option of the film/short form's "no videos" modal: every option opens the purchases list.
 */
public final class FlagsSource extends Lambda implements Function1 {
    public final MemoriasPCActivity activity;

    public FlagsSource(MemoriasPCActivity activity) {
        // An arity of 1 matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object option) {
        ((Number) option).intValue();
        activity.startActivity(new Intent(activity, ListadoComprasIntegradasActivity.class));
        // Kotlin callers expect Unit back.
        return Unit.INSTANCE;
    }
}
