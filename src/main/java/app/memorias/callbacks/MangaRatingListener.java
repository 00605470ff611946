/*
 * Forwards rating bar changes to one of two activities, picked by the branch value given at
 * construction; the owner must be of the type that branch casts to, or the cast throws a
 * ClassCastException.
 */
package app.memorias.callbacks;

import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

/**
 * Centraliza los cambios en la puntuación dentro del activity
 * */
public final class MangaRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final int branch;
    public final AppCompatActivity owner;

    public MangaRatingListener(AppCompatActivity owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        switch (this.branch) {
            case 0: {
                MemoriasMangaActivity activity = (MemoriasMangaActivity) owner;
                // The ratingBar argument is not used: the bar is looked up again by its fixed id
                // in the activity's view cache, and the new value v is passed along with it.
                RatingBar ratingBar2 = (RatingBar)activity.findVistaCacheada(R.id.rbPromedio);
                activity.onCalificacionCambiada(ratingBar2, v);
                return;
            }
            default: {
                OnboardingPage3Activity activity = (OnboardingPage3Activity)this.owner;
                RatingBar ratingBar3 = (RatingBar)activity.findCachedView(R.id.rbBandaSonora);
                // This branch passes only the bar, not the new value v.
                activity.onRatingUpdated(ratingBar3);
                return;
            }
        }
    }
}
