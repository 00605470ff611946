// Stand-in for kotlin.collections.MapsKt (MapsJVM part) under the obfuscated name e.c_2.
package e;

import kotlin.collections.MapsKt;

public final class c_2 {
    private c_2() {
    }

    /** mapCapacity(int) */
    public static int h(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
