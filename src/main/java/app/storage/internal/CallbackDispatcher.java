/*
 * Picks where callbacks are delivered: the given executor, or, when none is given, a Handler on
 * the main looper. After construction exactly one of the two fields is non-null.
 */
package app.storage.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class    CallbackDispatcher
{
    public final Handler handler;
    public final Executor executor;

    public CallbackDispatcher(final Executor executor) {
        this.executor = executor;
        // Without an executor, callbacks go to the main thread
        if (executor == null)
        {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = null;
        }
    }
}
