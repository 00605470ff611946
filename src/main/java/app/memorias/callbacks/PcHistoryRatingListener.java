/*
 * Passes rating changes on the rbHistoria bar of MemoriasPCActivity to its shared
 * onCalificacionCambiada handler.
 */
package app.memorias.callbacks;

import android.widget.RatingBar;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

/**
 * Se encarga de actualizar la cantidad de puntuación de historia dentro del activity
 * */
public final class PcHistoryRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final MemoriasPCActivity activity;

    public PcHistoryRatingListener(MemoriasPCActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        MemoriasPCActivity actividad = activity;
        // The bar is fetched by its fixed id rather than taken from the ratingBar argument, and
        // the new value v is passed with it.
        RatingBar ratingBar2 = (RatingBar)actividad.buscarVista(R.id.rbHistoria);
        actividad.onCalificacionCambiada(ratingBar2, v);
    }
}
