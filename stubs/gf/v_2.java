// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the obfuscated name gf.v_2: handleException takes
// the context as a re.f_2; a_2.e is CoroutineExceptionHandler.Key.
package gf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface v_2 extends CoroutineExceptionHandler {

    void handleException(re.f_2 context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(re.f_2.of(context), exception);
    }

    final class a_2 {
        private a_2() {
        }

        /** CoroutineExceptionHandler.Key */
        public static final CoroutineExceptionHandler.Key e = CoroutineExceptionHandler.Key;
    }
}
