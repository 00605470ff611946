// The name check of the library forms under the names they call it by (text.StringOps.isForbiddenCharacter /
// esCaracterProhibido): a name may not hold the characters the forms' message names, . # $ [ ] (a database key
// cannot hold them).
package text;

public final class StringOps {
    private StringOps() {
    }

    /** Whether c is one of . # $ [ ] */
    public static boolean isForbiddenCharacter(char c) {
        return esCaracterProhibido(c);
    }

    /** Whether c is one of . # $ [ ] */
    public static boolean esCaracterProhibido(char c) {
        return ".#$[]".indexOf(c) >= 0;
    }
}
