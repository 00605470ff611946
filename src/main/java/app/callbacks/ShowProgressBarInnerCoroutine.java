/*
 * Coroutine body that fades the search progress bar in or out over 200 ms; it runs on the main
 * thread when launched by the outer coroutine. If the bar is already in the requested state,
 * nothing happens. Otherwise the bar is made visible, starting from alpha 0 when showing, and the
 * alpha animation is passed to ViewAnimationHelper together with the target state. create and
 * invoke use the same copy-then-run pattern as the outer coroutine.
 */
package app.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;

import anim.ViewAnimationHelper;
import app.continuation.Continuation;
import oe.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.suspend.SuspendLambda;

@DebugMetadata(
    c = "com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity$mostrarProgressBar$1$1",
    f = "ListadoBusquedaUsuariosActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ShowProgressBarInnerCoroutine extends SuspendLambda implements Function2 {
   public final ListadoBusquedaUsuariosActivity activity;
   public final boolean show;

   public ShowProgressBarInnerCoroutine(ListadoBusquedaUsuariosActivity activity, boolean show, Continuation<? super ShowProgressBarInnerCoroutine> continuation) {
      super(continuation);
      this.activity = activity;
      this.show = show;
   }

   @Override
   public Object invokeSuspend(Object object) {
      ResultKt.throwOnFailure(object);
      ProgressBar pbListadoGenerico = (ProgressBar)activity.findViewCached(R.id.pbListadoGenerico);
      Intrinsics.checkNotNullExpressionValue(pbListadoGenerico, "pbListadoGenerico");
      boolean showBar = show;
      boolean skip;
      // nothing to do when the bar is already gone and should hide, or already visible and should show
      if ((pbListadoGenerico.getVisibility() != android.view.View.GONE || showBar) && (pbListadoGenerico.getVisibility() != android.view.View.VISIBLE || !showBar)) {
         skip = false;
      } else {
         skip = true;
      }

      if (!skip) {
         if(showBar) {
            // Showing starts fully transparent so the fade up to 1 can be seen. Hiding keeps the
            // current alpha and fades down to 0.
            pbListadoGenerico.setAlpha(0.0F);
         }
         // Visibility is set for both directions, so a fade-out is drawn as well.
         pbListadoGenerico.setVisibility(View.VISIBLE);
         // The alpha target is 1 for showing and 0 for hiding, over 200 ms. The helper also
         // receives showBar along with the configured animator.
         ViewAnimationHelper.animateVisibility(pbListadoGenerico, showBar, pbListadoGenerico.animate().alpha((float)(showBar ? 1 : 0)).setDuration(200L));
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((ShowProgressBarInnerCoroutine)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object object, Continuation<?> continuation) {

      return (Continuation)(new ShowProgressBarInnerCoroutine(this.activity, this.show, (Continuation)continuation));
   }
}
