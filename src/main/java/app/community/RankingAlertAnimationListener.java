package app.community;

import android.view.View;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Slide-in of the season ranking card: the card (GONE until an update arrives) becomes visible as
 * the animation starts and stays on screen afterwards.
 */
public final class RankingAlertAnimationListener implements Animation.AnimationListener {

    public final ComunidadFragment fragment;

    public RankingAlertAnimationListener(ComunidadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((CardView) this.fragment.findCachedView(R.id.cvAlertaRanking)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
