package app.memorias.callbacks;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

/**
 * Se encarga de desaparecer la sección de manipulación de la imagen de memorias una vez se seleccione
 * alguna acción dentro de esta
 * */
public final class MangaSlideAnimationListener implements Animation.AnimationListener {
    public MangaSlideAnimationListener(MemoriasMangaActivity activity) { this.activity = activity; }

    public final MemoriasMangaActivity activity;

    /**
     * When the first animation ends, the delete-image and custom-URL options are hidden before the
     * image items panel is animated.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.setBotonBorrarImagenVisible(false);
        this.activity.setUrlImagenPersonalizadaVisible(false);
        //agregamos una nueva animación
        View slideOut = (ConstraintLayout)this.activity.findVistaCacheada(R.id.clItemsImagen);
        // The panel starts one parent width to the right
        // (1080 px for a 1080 px parent) and returns to its place.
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
