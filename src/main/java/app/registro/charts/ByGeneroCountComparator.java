/*
 * Orders StudioCount items by their count, smallest first, through compareValues; an element of
 * any other type fails the cast.
 */
package app.registro.charts;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.StudioCount;

public final class ByGeneroCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((StudioCount) first).count, ((StudioCount) second).count);
    }
}
