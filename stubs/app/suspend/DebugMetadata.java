// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under the invented name app.suspend.DebugMetadata:
// the source file (f), line numbers (l), method (m) and class (c) of a coroutine body.
package app.suspend;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}
