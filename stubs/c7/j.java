// Stand-in for kotlin.jvm.internal.Intrinsics under the name c7.j used by the app code:
// the members of c7.Intrinsics, inherited from it, each handing on to the real Intrinsics member.
package c7;

public final class j extends c7.Intrinsics {
    private j() {
    }
}
