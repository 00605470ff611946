// Stand-in for kotlin.comparisons.ComparisonsKt under the invented name util.DateUtils, as the app's
// comparators call it: compareInts is compareValues.
package util;

import kotlin.comparisons.ComparisonsKt;

public final class DateUtils {
    private DateUtils() {
    }

    /** ComparisonsKt.compareValues(a, b) */
    public static int compareInts(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
