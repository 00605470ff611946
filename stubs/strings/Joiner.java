// Stand-in for an R8 outline under the invented name strings.Joiner: builderOf(a, b) is
// new StringBuilder().append(a).append(b), the start of a string concatenation.
package strings;

public final class Joiner {
    private Joiner() {
    }

    /** new StringBuilder().append(first).append(second) */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
