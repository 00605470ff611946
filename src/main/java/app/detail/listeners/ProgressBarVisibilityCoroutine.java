/*
 * Coroutine body that fades the anime screen's progress bar in or out. The visible flag chooses
 * the direction, and AnimeDataListener launches it on the main dispatcher with false. invoke
 * builds a fresh copy through f and runs h on it. h does nothing when the bar is already in the
 * requested state, and otherwise starts a 200 ms alpha animation.
 */
package app.detail.listeners;

import anim.ViewAnimationHelper;

import android.widget.ProgressBar;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity$mostrarProgressBar$1", f = "DetalleAnimeActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressBarVisibilityCoroutine extends te.g_2 implements Function2 {
    public final boolean visible;
    public final DetalleAnimeActivity activity;

    public ProgressBarVisibilityCoroutine(DetalleAnimeActivity detalleAnimeActivity, boolean z, re.d_2<? super ProgressBarVisibilityCoroutine> completion) {
        super(completion);
        this.activity = detalleAnimeActivity;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance bound to the given completion, so one launch does not
        // reuse another's state.
        return ((ProgressBarVisibilityCoroutine) f(obj, (re.d_2) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final re.d_2<Unit> f(Object obj, re.d_2<?> completion) {
        // The copy carries over the activity and the flag; only the completion changes.
        return (re.d_2<Unit>) (re.d_2) new ProgressBarVisibilityCoroutine(this.activity, this.visible, (re.d_2) completion);
    }

    @Override
    public final Object h(Object obj) {
        // Rethrows a failure passed in as the resume value before the view is touched.
        ResultKt.throwOnFailure(obj);
        ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(R.id.pbDetalleAnime);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbDetalleAnime");
        boolean z = this.visible;
        // Trace: hiding a GONE bar or showing a VISIBLE bar skips the animation. Hiding a VISIBLE
        // or INVISIBLE bar runs it, and so does showing a GONE or INVISIBLE bar.
        if ((progressBar.getVisibility() != android.view.View.GONE || z) && (progressBar.getVisibility() != android.view.View.VISIBLE || !z)) {
            if (z) {
                // Starting from alpha 0 makes the bar fade in instead of appearing at full
                // opacity.
                progressBar.setAlpha(0.0f);
            }
            // The bar is made visible in both directions so a fade-out can be seen;
            // ViewAnimationHelper receives the flag along with the animator.
            progressBar.setVisibility(android.view.View.VISIBLE);
            ViewAnimationHelper.animateVisibility(progressBar, z, progressBar.animate().alpha(z ? 1.0f : 0.0f).setDuration(200L));
        }
        return Unit.INSTANCE;
    }
}
