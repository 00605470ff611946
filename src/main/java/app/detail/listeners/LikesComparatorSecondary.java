/*
 * Orders MemoryItem values by getMeGusta ascending with null first, which is the same order
 * LikesComparator gives.
 */
package app.detail.listeners;

import java.util.Comparator;

import app.model2.MemoryItem;
import kotlin.comparisons.ComparisonsKt;

public final class LikesComparatorSecondary<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MemoryItem memory = (MemoryItem) obj2;
        return ComparisonsKt.compareValues(((MemoryItem) obj).getMeGusta(), memory.getMeGusta());
    }
}
