// Stand-in for kotlinx.coroutines.Dispatchers under the invented name coroutines.CoroutineDispatchers:
// background is Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    /** Dispatchers.IO */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
