// Stand-in for kotlinx.coroutines.Dispatchers under the invented name coroutines.CoroutineDispatchers:
// background is Dispatchers.IO, DEFAULT is Dispatchers.Default.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import scheduling.BackgroundDispatcher;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    /** Dispatchers.IO */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    /** Dispatchers.Default */
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher(Dispatchers.getDefault());
}
