/*
 * Sorts DescriptionCount items by ascending count, with the same comparison as
 * RankingItemComparator. Kotlin's compareValues ranks a null count first.
 */
package app.callbacks2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.DescriptionCount;

public final class RankingItemOrderComparator<T> implements Comparator<DescriptionCount> {
    public RankingItemOrderComparator() {
    }

    @Override
    public final int compare(DescriptionCount t, DescriptionCount t2) {
        return ComparisonsKt.compareValues(t.getCount(), t2.getCount());
    }
}
