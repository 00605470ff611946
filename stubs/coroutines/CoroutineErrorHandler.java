// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the invented name coroutines.CoroutineErrorHandler:
// handleException takes the context as a coroutinecontext.ExecutionContext; Key.INSTANCE is CoroutineExceptionHandler.Key.
package coroutines;

import coroutinecontext.ExecutionContext;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface CoroutineErrorHandler extends CoroutineExceptionHandler {

    void handleException(ExecutionContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(ExecutionContext.of(context), exception);
    }

    /** Key.INSTANCE is read through this field (a field named Key hides the one inherited from CoroutineExceptionHandler) */
    Key Key = new Key();

    final class Key {
        private Key() {
        }

        public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;
    }
}
