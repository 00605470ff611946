// Stand-in for kotlin.jvm.functions.Function3 under the obfuscated name xe.q:
// e is the obfuscated invoke; the real invoke hands on to it.
package xe;

import kotlin.jvm.functions.Function3;

public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
