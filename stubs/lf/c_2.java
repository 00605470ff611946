// Stand-in for kotlinx.coroutines.internal.ContextScope (the scope CoroutineScope(context) makes) under the
// obfuscated name lf.c_2; the scope is also one under the further names the code gives such scopes
// (app.coroutines.c_2, scopes.AppCoroutineScope, scopes.ContextBoundScope).
package lf;

import kotlin.coroutines.CoroutineContext;

import scopes.AppCoroutineScope;
import scopes.ContextBoundScope;

public class c_2 implements app.coroutines.c_2, AppCoroutineScope, ContextBoundScope {
    private final CoroutineContext coroutineContext;

    public c_2(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
