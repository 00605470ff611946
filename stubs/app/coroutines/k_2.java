// Stand-in for kotlinx.coroutines.Dispatchers under the name app.coroutines.k_2: a is Dispatchers.Main.
package app.coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class k_2 {
    private k_2() {
    }

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
