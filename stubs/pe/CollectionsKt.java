// Stand-in for kotlin.collections.CollectionsKt under the name pe.CollectionsKt (obfuscated members).
package pe;

import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** reversed(Iterable) */
    public static <T> List<T> H(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }

    /** sortedWith(Iterable, Comparator) */
    public static <T> List<T> I(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
