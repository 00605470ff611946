/*
 * Callable that hands one value to each listener produced by a list of futures, in list order, and
 * then returns that value.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ListenerNotifier implements Callable
{
  public final List listeners;
  public final Object value;

  public ListenerNotifier(Object value, ArrayList listeners)
  {
    this.listeners = listeners;
    this.value = value;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException
  {
    List listeners = this.listeners;
    Object value = this.value;
    for (ListenerFuture future : (List<ListenerFuture>) listeners)
    {
      // An exception from get() leaves call() at once, so later listeners are not reached; a null
      // result is simply skipped.
      ValueListener listener = (ValueListener)future.get();
      if (listener != null)
        listener.onValue(value);
    }
    return value;
  }
}
