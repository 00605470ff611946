/*
 * Orders MemoryItem values by getFechaPublicacion ascending, with a null date placed before any
 * other as compareValues does.
 */
package app.detail.listeners;

import java.util.Comparator;

import app.model2.MemoryItem;
import kotlin.comparisons.ComparisonsKt;

public final class PublicationDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MemoryItem memory = (MemoryItem) obj;
        return ComparisonsKt.compareValues(memory.getFechaPublicacion(), ((MemoryItem) obj2).getFechaPublicacion());
    }
}
