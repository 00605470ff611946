package app.listeners;

import android.view.View;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;

/**
 * Click listener of the film/short soundtrack rating: kind 10, its only use, is one of the
 * options.
 */
public final class FlagsSource implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FlagsSource(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((CalificacionSonidoPCActivity) this.target).seleccionarOst(view);
    }
}
