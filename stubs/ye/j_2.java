// Stand-in for kotlin.jvm.internal.Intrinsics under the name ye.j_2 used by the app code:
// the members of ye.Intrinsics, inherited from it, each handing on to the real Intrinsics member.
package ye;

public final class j_2 extends ye.Intrinsics {
    private j_2() {
    }
}
