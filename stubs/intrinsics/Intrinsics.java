// Stand-in for kotlin.jvm.internal.Intrinsics under the name intrinsics.Intrinsics used by the app code:
// each member hands on to the real Intrinsics member named beside it.
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** areEqual */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
