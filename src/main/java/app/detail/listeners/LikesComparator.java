/*
 * Orders MemoryItem values by getMeGusta ascending, with a null count before any other as
 * compareValues does.
 */
package app.detail.listeners;

import java.util.Comparator;

import app.model2.MemoryItem;
import kotlin.comparisons.ComparisonsKt;

public final class LikesComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MemoryItem memory = (MemoryItem) obj;
        return ComparisonsKt.compareValues(memory.getMeGusta(), ((MemoryItem) obj2).getMeGusta());
    }
}
