// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Consumer1; b is the obfuscated
// invoke some callers use.
package functions;

public interface Consumer1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    /** invoke(p1) */
    default R b(P1 p1) {
        return invoke(p1);
    }
}
