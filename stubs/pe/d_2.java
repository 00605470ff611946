// Stand-in for kotlin.collections.CollectionsKt (MutableCollections part) under the obfuscated name pe.d_2.
package pe;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    /** addAll(MutableCollection, Array) */
    public static <T> boolean x(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
