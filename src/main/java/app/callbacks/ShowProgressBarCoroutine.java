/*
 * Outer coroutine body for showing or hiding the user-search progress bar. It launches the inner
 * coroutine in GlobalScope on the main dispatcher, so it can be started from any thread. create
 * copies the activity and show flag into a new instance for each run, and invoke builds that
 * instance and runs it at once with Unit. The launch is not awaited: this body returns Unit
 * straight away, and the bar changes later on the main thread.
 */
package app.callbacks;

import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;

import app.continuation.Continuation;
import oe.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.suspend.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(
    c = "com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity$mostrarProgressBar$1",
    f = "ListadoBusquedaUsuariosActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ShowProgressBarCoroutine extends SuspendLambda implements Function2 {
   public final ListadoBusquedaUsuariosActivity activity;
   public final boolean show;

   public ShowProgressBarCoroutine(ListadoBusquedaUsuariosActivity activity, boolean show, Continuation<? super ShowProgressBarCoroutine> continuation) {
      super(continuation);
      this.activity = activity;
      this.show = show;
   }

   @Override
   public Object invokeSuspend(Object object) {
      // Rethrows if the value this body was resumed with carries a failure.
      ResultKt.throwOnFailure(object);
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // Uses the main dispatcher because the inner body changes views, which must happen on the UI
      // thread.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowProgressBarInnerCoroutine(this.activity, this.show, null));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((ShowProgressBarCoroutine)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object object, Continuation<?> continuation) {

      return (Continuation)(new ShowProgressBarCoroutine(this.activity, this.show, (Continuation)continuation));
   }
}
