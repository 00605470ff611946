// Stand-in for kotlinx.coroutines.GlobalScope under the invented name coroutines.GlobalCoroutineScope:
// INSTANCE is GlobalScope.INSTANCE.
package coroutines;

import kotlinx.coroutines.GlobalScope;

public final class GlobalCoroutineScope {
    private GlobalCoroutineScope() {
    }

    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
}
