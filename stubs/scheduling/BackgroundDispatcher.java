// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (a CoroutineDispatcher) under the invented name
// scheduling.BackgroundDispatcher: it dispatches through the dispatcher it is made with.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public class BackgroundDispatcher extends mf.c_2 {
    public BackgroundDispatcher(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
