// Stand-in for an R8 outline under the invented name app.util.Joiner: concat(a, b) is
// new StringBuilder().append(a).append(b), the start of a string concatenation.
package app.util;

public final class Joiner {
    private Joiner() {
    }

    /** new StringBuilder().append(first).append(second) */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
