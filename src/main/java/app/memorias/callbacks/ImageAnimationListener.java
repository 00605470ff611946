/*
 * When the animation it listens to ends, this listener passes false to the activity's delete-image
 * and custom-URL display methods, then slides the clItemsImagen panel in from the right. Only
 * onAnimationEnd does any work; the start and repeat callbacks only check that their argument is
 * not null.
 */
package app.memorias.callbacks;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.memories.UserProfile;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAnimationListener implements Animation.AnimationListener {
    public final MemoriasPCActivity activity;

    public ImageAnimationListener(MemoriasPCActivity memoriasPCActivity) {
        this.activity = memoriasPCActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        MemoriasPCActivity memoriasPCActivity = this.activity;
        UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
        // These two calls run before the slide starts, so the panel moves in with both controls
        // already set to false.
        memoriasPCActivity.mostrarBorrarImagen(false);
        this.activity.mostrarUrlPersonalizada(false);
        // The looked-up view is used without a null check, so clItemsImagen must be present in the
        // activity's layout or startAnimation throws.
        View buscarVista = this.activity.buscarVista(R.id.clItemsImagen);
        // The panel starts one full parent width to the
        // right and moves to its laid-out position over 200 ms, speeding up as it goes.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(200L);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        buscarVista.startAnimation(translateAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // No repeat handling; the 200 ms slide is started only once, from onAnimationEnd.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
