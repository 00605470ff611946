// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the invented name coroutines.ExceptionHandler:
// handleException takes the context as a coroutinecontext.CoroutineContextHandle; Key.INSTANCE is CoroutineExceptionHandler.Key.
package coroutines;

import coroutinecontext.CoroutineContextHandle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {

    void handleException(CoroutineContextHandle context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(CoroutineContextHandle.of(context), exception);
    }

    /** Key.INSTANCE is read through this field (a field named Key hides the one inherited from CoroutineExceptionHandler) */
    Key Key = new Key();

    final class Key {
        private Key() {
        }

        public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;
    }
}
