package app.memorias.callbacks;

import android.widget.RatingBar;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

/**
 * Mantiene las instrucciones para actualizar los cambios en la escala de las calificaciones de
 * personajes dentro de la actividad de memorias de PC
 * */
public final class PcCharactersRatingListener implements RatingBar.OnRatingBarChangeListener {
    public PcCharactersRatingListener(MemoriasPCActivity activity) {
        this.activity = activity;
    }

    public final MemoriasPCActivity activity;

    /**
     * The ratingBar argument is ignored; the rbPersonajes view is looked up on every change and
     * forwarded with the new value v.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        MemoriasPCActivity actividad = this.activity;
        RatingBar ratingBar2 = (RatingBar)actividad.buscarVista(R.id.rbPersonajes);
        actividad.onCalificacionCambiada(ratingBar2, v);
    }
}
