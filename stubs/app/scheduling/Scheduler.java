// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (a CoroutineDispatcher) under the invented name
// app.scheduling.Scheduler: it dispatches through the dispatcher it is made with.
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public class Scheduler extends mf.c_2 {
    public Scheduler(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
