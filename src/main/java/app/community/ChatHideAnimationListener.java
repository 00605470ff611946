/*
 * Finishes hiding the community chat panel once its hide animation has played; onAnimationStart
 * and onAnimationRepeat only null-check their argument. The panel becomes GONE only at the end, so
 * it stays laid out while it animates. rotationBy adds to the icon's current angle, so a hide
 * followed by a show turns it 180 + 180 = 360 degrees, back where it began.
 */
package app.community;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the hide animation ends, the chat panel is removed from layout, its state
 * is saved, and the toggle icon turns 180 degrees.
 */
public final class ChatHideAnimationListener implements Animation.AnimationListener {

    public final ComunidadFragment fragment;

    public ChatHideAnimationListener(ComunidadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The Kotlin check throws NullPointerException for a null animation before anything else
        // runs.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((ConstraintLayout) this.fragment.findCachedView(R.id.clChatComunidad)).setVisibility(View.GONE);
        // After the state is saved, the icon's ViewPropertyAnimator gets EmptyAnimatorListener,
        // which replaces any listener it held, so no earlier callback fires when this turn ends.
        ComunidadFragment.saveChatHiddenState(this.fragment);
        ((ImageView) this.fragment.findCachedView(R.id.ivOcultarChat)).animate().rotationBy(180.0f).setListener(new EmptyAnimatorListener());
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

}
