// Stand-in for kotlin.jvm.functions.Function2 under the obfuscated name xe.p_2:
// d is the obfuscated invoke; the real invoke hands on to it.
package xe;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R d(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return d(p1, p2);
    }
}
