/*
 * Orders DescriptionCount items by count, lowest first. Kotlin's compareValues places a null count
 * before any non-null one.
 */
package app.callbacks2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.DescriptionCount;

public final class RankingItemComparator<T> implements Comparator<DescriptionCount> {
    public RankingItemComparator() {
    }

    @Override
    public final int compare(DescriptionCount t, DescriptionCount t2) {
        return ComparisonsKt.compareValues(t.getCount(), t2.getCount());
    }
}
