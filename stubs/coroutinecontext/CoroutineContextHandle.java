// Stand-in for kotlin.coroutines.CoroutineContext under the invented name coroutinecontext.CoroutineContextHandle;
// of(context) views any CoroutineContext under this name, handing each member on to it.
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineContextHandle extends CoroutineContext {

    static CoroutineContextHandle of(CoroutineContext context) {
        if (context == null || context instanceof CoroutineContextHandle) {
            return (CoroutineContextHandle) context;
        }
        return new CoroutineContextHandle() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }
        };
    }
}
