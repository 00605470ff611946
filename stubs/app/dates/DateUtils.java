// Stand-in for kotlin.comparisons.ComparisonsKt under the invented name app.dates.DateUtils, as the app's
// comparators call it: compareValues, here also as compareDates and compareInts.
package app.dates;

import kotlin.comparisons.ComparisonsKt;

public final class DateUtils {
    private DateUtils() {
    }

    /** ComparisonsKt.compareValues(a, b): nulls first */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** ComparisonsKt.compareValues(a, b): nulls first */
    public static int compareDates(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** ComparisonsKt.compareValues(a, b) */
    public static int compareInts(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
