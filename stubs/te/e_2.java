// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under the name te.e_2: the source file (f), line
// numbers (l), method (m) and class (c) of a coroutine body.
package te;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}
