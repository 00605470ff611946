/*
 * Orders notification records by add date, using Kotlin's null-tolerant compareValues, which sorts
 * null dates first.
 */
package app.callbacks;

import java.util.Comparator;

import app.model2.NotificationInfo;
import kotlin.comparisons.ComparisonsKt;

public final class AddDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((NotificationInfo) a).getAddDate(), ((NotificationInfo) b).getAddDate());
    }
}
