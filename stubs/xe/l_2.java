// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated name xe.l_2:
// b is the obfuscated invoke; the real invoke hands on to it.
package xe;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
