// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under the invented name suspension.SuspendDebugInfo:
// the source file (f), line numbers (l), method (m) and class (c) of a coroutine body.
package suspension;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SuspendDebugInfo {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}
