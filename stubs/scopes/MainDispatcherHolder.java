// Stand-in for kotlinx.coroutines.Dispatchers under the name scopes.MainDispatcherHolder: dispatcher is Dispatchers.Main.
package scopes;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {
    }

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
