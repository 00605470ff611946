// Stand-in for kotlin.comparisons.ComparisonsKt under the obfuscated name ad.d_2.
package ad;

import kotlin.comparisons.ComparisonsKt;

public final class d_2 {
    private d_2() {
    }

    /** compareValues(Comparable, Comparable) */
    public static <T extends Comparable<?>> int h(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
