// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.Checks used by the app code:
// the members of ye.Intrinsics, inherited from it, each handing on to the real Intrinsics member.
package runtime;

public final class Checks extends ye.Intrinsics {
    private Checks() {
    }
}
