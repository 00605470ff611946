// Stand-in for kotlin.coroutines.Continuation under the invented name coroutinecontext.SuspendContinuation;
// of(continuation) views any Continuation under this name, handing context and resumeWith on to it.
package coroutinecontext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendContinuation<T> extends Continuation<T> {

    static <T> SuspendContinuation<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof SuspendContinuation) {
            return (SuspendContinuation<T>) continuation;
        }
        return new SuspendContinuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
