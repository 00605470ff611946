// Stand-in for an R8-merged static class under the obfuscated name androidx.lifecycle.o0_2: h(context) is
// kotlinx CoroutineScope(context) (a Job is added when the context has none).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class o0_2 {
    private o0_2() {
    }

    /** CoroutineScope(context) */
    public static CoroutineScope h(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
