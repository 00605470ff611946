// Stand-in for kotlinx.coroutines.Dispatchers under the name scopes.AppDispatchers: main is Dispatchers.Main.
package scopes;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AppDispatchers {
    private AppDispatchers() {
    }

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
