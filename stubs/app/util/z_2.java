// Stand-in for kotlin.UNINITIALIZED_VALUE under the obfuscated name app.util.z_2: f is the one instance, the
// mark of a lazy value not computed yet.
package app.util;

public final class z_2 {
    public static final z_2 f = new z_2();

    private z_2() {
    }
}
