// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under the obfuscated name lf.k_2: a is
// Dispatchers.Main.
package lf;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class k_2 {
    private k_2() {
    }

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
