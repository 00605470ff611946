// Stand-in for an R8 outline under the obfuscated name u.g_2: a(a, b) is
// new StringBuilder().append(a).append(b), the start of a string concatenation.
package u;

public final class g_2 {
    private g_2() {
    }

    /** new StringBuilder().append(first).append(second) */
    public static StringBuilder a(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
