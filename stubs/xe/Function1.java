// Stand-in for kotlin.jvm.functions.Function1 under the name xe.Function1. The app's classes
// implement it either by invoke or by b (the obfuscated invoke); each hands on to the other, so
// an implementation overrides one of the two.
package xe;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }

    default R b(P1 p1) {
        return invoke(p1);
    }
}
