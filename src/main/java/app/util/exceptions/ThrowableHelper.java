/*
 * Attaches one throwable to another as suppressed through reflection, and hands out new
 * DefaultRandomUtil instances. The addSuppressed Method is looked up once, in the nested holder's
 * static initializer, the first time the holder is accessed. If Throwable exposes no public
 * addSuppressed(Throwable), the cached method is null and addSuppressed silently does nothing.
 * Every failure inside addSuppressed, including the null checks and reflection errors, is rethrown
 * unchecked through sneakyThrow.
 */
package app.util.exceptions;

import app.util.random.DefaultRandomUtil;
import app.util.random.RandomUtil;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // First access to this field runs the holder's static lookup.
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Failures from Method.invoke arrive wrapped in InvocationTargetException and are
            // rethrown still wrapped, not unwrapped; null-argument exceptions from the checks
            // above pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public RandomUtil createStrategy() {
        // Each call returns a new instance; nothing is cached.
        return new DefaultRandomUtil();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type is never produced and only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    public static final class AddSuppressedHolder {

        public static final Method addSuppressedMethod;

        static {
            Object obj;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            while (true) {
                // obj is reset on every pass, so the loop ends with null when no method matches.
                obj = null;
                if (i >= length) {
                    break;
                }
                Method method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a method with exactly one parameter of type Throwable matches; other
                    // parameter counts yield null, which never equals Throwable.class.
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        obj = method;
                    }
                }
                if (obj != null) {
                    break;
                }
                i++;
            }
            // Null here means addSuppressed in the outer class becomes a no-op.
            addSuppressedMethod = (Method) obj;
            // The result of this lookup is not used.
            for (Method method2 : methods) {
                if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
