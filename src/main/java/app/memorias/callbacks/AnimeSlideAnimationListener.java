package app.memorias.callbacks;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

/**
 * Mantiene la referencia hacia la actividad relativo a la vista que muestra las opciones posibles
 * para la imagen de memorias
 * */
public final class AnimeSlideAnimationListener implements Animation.AnimationListener {
    public AnimeSlideAnimationListener(MemoriasAnimeActivity activity) { this.activity = activity; }

    public final MemoriasAnimeActivity activity;

    /**
     * When the first animation ends, the delete-image and custom-URL options are hidden before the
     * image items panel is animated.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.mostrarBorrarImagen(false);
        this.activity.mostrarUrlPersonalizada(false);
        //agregamos una nueva animación
        View slideOut = (ConstraintLayout)this.activity.obtenerVista(R.id.clItemsImagen);
        // The panel starts one parent width to the right
        // (1080 px for a 1080 px parent) and moves back to its place.
        Animation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
        // Takes 200 ms and speeds up toward the end.
        animation2.setDuration(200L);
        animation2.setInterpolator(new AccelerateInterpolator());
        slideOut.startAnimation(animation2);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
