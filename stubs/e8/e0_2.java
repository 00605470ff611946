// Stand-in for kotlin.collections.CollectionsKt under the obfuscated name e8.e0_2, as the app's lines call it:
// m is the obfuscated throwIndexOverflow.
package e8;

import kotlin.collections.CollectionsKt;

public final class e0_2 {
    private e0_2() {
    }

    /** CollectionsKt.throwIndexOverflow() */
    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }
}
