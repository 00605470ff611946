// Stand-in for kotlin.coroutines.Continuation under the invented name continuation.SuspendCallback;
// of(continuation) views any Continuation under this name, handing context and resumeWith on to it.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendCallback<T> extends Continuation<T> {

    static <T> SuspendCallback<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof SuspendCallback) {
            return (SuspendCallback<T>) continuation;
        }
        return new SuspendCallback<T>() {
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
