// Stand-in for kotlinx.coroutines.Dispatchers under the name app.coroutines.DispatcherProvider: IO is Dispatchers.IO.
package app.coroutines;

import kotlinx.coroutines.Dispatchers;

import app.scheduling.Scheduler;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** Dispatchers.IO */
    public static final Scheduler IO = new Scheduler(Dispatchers.getIO());
}
