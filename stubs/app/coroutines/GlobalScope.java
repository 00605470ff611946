// Stand-in for kotlinx.coroutines.GlobalScope under the name app.coroutines.GlobalScope: INSTANCE is
// GlobalScope.INSTANCE.
package app.coroutines;

public final class GlobalScope {
    private GlobalScope() {
    }

    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;
}
