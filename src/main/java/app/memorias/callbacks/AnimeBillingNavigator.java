package app.memorias.callbacks;

import android.content.Intent;

import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mantiene la referencia hacia el activity donde se encuentra la opción de navegar hacia el
 * módulo de facturación
 * */
public final class AnimeBillingNavigator extends Lambda implements Function1 {
    public final MemoriasAnimeActivity activity;

    /**
     * The option value is unboxed but ignored, so every value opens
     * ListadoComprasIntegradasActivity. A non-Number argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object bn) {
        ((Number)bn).intValue();
        Intent panelComprasAbierto = new Intent(this.activity, ListadoComprasIntegradasActivity.class);
        activity.startActivity(panelComprasAbierto);
        return Unit.INSTANCE;
    }

    public AnimeBillingNavigator(MemoriasAnimeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
