// Stand-in for kotlin.jvm.internal.Intrinsics under the name intrinsics.Intrinsics used by the app code:
// the members of ye.Intrinsics, inherited from it, each handing on to the real Intrinsics member.
package intrinsics;

public final class Intrinsics extends ye.Intrinsics {
    private Intrinsics() {
    }
}
