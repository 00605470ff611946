// Stand-in for kotlin.text.StringsKt (with CharsKt.isWhitespace) under the obfuscated name ff.j_2:
// each member hands on to the real stdlib function named beside it.
package ff;

import java.util.List;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** CharsKt.isWhitespace(char) */
    public static boolean A(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** contains(CharSequence, CharSequence), ignoreCase false */
    public static boolean B(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * split$default(CharSequence, String[], ...): the two ints are the defaults' slot and mask;
     * both ignoreCase (false) and limit (0) take their defaults.
     */
    public static List<String> M(CharSequence text, String[] delimiters, int unused, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(CharSequence, char...), ignoreCase false, no limit */
    public static List<String> N(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(CharSequence) */
    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }
}
