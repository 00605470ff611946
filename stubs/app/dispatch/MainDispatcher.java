// Stand-in for kotlinx.coroutines.Dispatchers under the name app.dispatch.MainDispatcher: dispatcher is Dispatchers.Main.
package app.dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    private MainDispatcher() {
    }

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
