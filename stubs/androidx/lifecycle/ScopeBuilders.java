// Stand-in for kotlinx CoroutineScope(context) under the invented name androidx.lifecycle.ScopeBuilders.createScope
// (a Job is added when the context has none).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import scopes.ContextBoundScope;

public final class ScopeBuilders {
    private ScopeBuilders() {
    }

    /** CoroutineScope(context) */
    public static ContextBoundScope createScope(CoroutineContext context) {
        return new lf.c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
