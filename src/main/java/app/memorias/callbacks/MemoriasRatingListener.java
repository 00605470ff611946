/*
 * Routes a rating bar change to one of three activities by the branch value set at construction: 0
 * for MemoriasAnimeActivity, 1 for MemoriasMangaActivity, and any other value for
 * OnboardingPage3Activity. The owner passed in must match the branch, because each case casts it
 * and a mismatch throws a ClassCastException.
 */
package app.memorias.callbacks;

import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

/**
 * Escucha cambios en la calificación y los reenvía a la actividad que creó el objeto
 * */
public final class MemoriasRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final int branch;
    public final AppCompatActivity owner;

    public MemoriasRatingListener(AppCompatActivity owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        switch (this.branch) {
            case 0: {
                MemoriasAnimeActivity activity = (MemoriasAnimeActivity)this.owner;
                // Each case ignores the ratingBar argument and fetches a fixed bar by id, so each
                // branch belongs on the bar it looks up: rbPromedio for 0, rbDibujo otherwise.
                RatingBar ratingBar2 = (RatingBar)activity.obtenerVista(R.id.rbPromedio);
                activity.mostrarSugerenciaFechasRating(ratingBar2, v);
                return;
            }
            case 1: {
                MemoriasMangaActivity activity = (MemoriasMangaActivity) owner;
                RatingBar ratingBar2 = (RatingBar)activity.findVistaCacheada(R.id.rbDibujo);
                activity.onCalificacionCambiada(ratingBar2, v);
                return;
            }
            default: {
                OnboardingPage3Activity activity = (OnboardingPage3Activity)this.owner;
                RatingBar ratingBar2 = (RatingBar)activity.findCachedView(R.id.rbDibujo);
                // Unlike the first two cases, only the bar is passed here, not the new value v.
                activity.onRatingUpdated(ratingBar2);
                return;
            }
        }
    }
}
