// Stand-in for kotlin.coroutines.Continuation under the obfuscated name re.d_2 (context and resumeWith as in
// Continuation). It does not extend the real Continuation, so that the app's casts between re.d_2<...> and its
// coroutine classes (te.g_2 bodies, which are re.d_2 raw) compile; re.Continuation.of and unwrap convert.
package re;

import kotlin.coroutines.CoroutineContext;

public interface d_2<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
