// Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.Intrinsics used by the app code:
// the members of ye.Intrinsics, inherited from it, each handing on to the real Intrinsics member.
package checks;

public final class Intrinsics extends ye.Intrinsics {
    private Intrinsics() {
    }
}
