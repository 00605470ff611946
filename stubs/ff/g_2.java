// Stand-in for kotlin.text.StringsKt (StringsJVM part) under the obfuscated name ff.g_2.
package ff;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** replace(String, String, String), ignoreCase false */
    public static String y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
