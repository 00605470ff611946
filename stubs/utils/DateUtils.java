// Stands in for an R8-merged static class under the invented name utils.DateUtils: compareValues is
// kotlin.comparisons.ComparisonsKt.compareValues.
package utils;

import kotlin.comparisons.ComparisonsKt;

public final class DateUtils {
    private DateUtils() {
    }

    /** ComparisonsKt.compareValues(a, b) */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** ComparisonsKt.compareValues on the two dates, as the sorters of dated records call it. */
    public static int compareDates(long a, long b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
