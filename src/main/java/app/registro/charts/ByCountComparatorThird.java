/*
 * Compares two DescriptionCount items by count in ascending order using compareValues; an element
 * of another type fails the cast.
 */
package app.registro.charts;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.DescriptionCount;

public final class ByCountComparatorThird<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DescriptionCount) first).count, ((DescriptionCount) second).count);
    }
}
