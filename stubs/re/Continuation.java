// Stand-in for kotlin.coroutines.Continuation under the name re.Continuation (also a re.d_2). of(continuation)
// views a real Continuation under this name (the view is a real Continuation too); unwrap(continuation) gives the
// real Continuation a re.d_2 stands for. Both hand context and resumeWith on.
package re;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> extends d_2<T> {

    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation<T>) continuation;
        }
        return new View<>(continuation);
    }

    static kotlin.coroutines.Continuation<Object> unwrap(d_2<?> continuation) {
        if (continuation == null || continuation instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) continuation;
        }
        return new kotlin.coroutines.Continuation<Object>() {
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

    final class View<T> implements Continuation<T>, kotlin.coroutines.Continuation<T> {
        private final kotlin.coroutines.Continuation<T> continuation;

        View(kotlin.coroutines.Continuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
