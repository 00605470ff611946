// Stand-in for kotlin.text.CharsKt.isWhitespace under the names the library forms' name check calls
// it by (text.StringOps.isForbiddenCharacter / esCaracterProhibido; the anime form calls it as ff.j_2.A).
package text;

import kotlin.text.CharsKt;

public final class StringOps {
    private StringOps() {
    }

    /** CharsKt.isWhitespace(char) */
    public static boolean isForbiddenCharacter(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** CharsKt.isWhitespace(char) */
    public static boolean esCaracterProhibido(char c) {
        return CharsKt.isWhitespace(c);
    }
}
