// Stand-in for kotlin.collections.CollectionsKt under the obfuscated name pe.l_2:
// each member hands on to the real stdlib function named beside it.
package pe;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** last(List) */
    public static <T> T C(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** reversed(Iterable) */
    public static <T> List<T> H(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** sortedWith(Iterable, Comparator) */
    public static <T> List<T> I(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(Iterable, int) */
    public static <T> List<T> J(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
