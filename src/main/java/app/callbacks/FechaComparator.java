package app.callbacks;

import kotlin.comparisons.ComparisonsKt;
import app.model2.MemoryItem;

import java.util.Comparator;

/**
 * Orders memory items by server date through ComparisonsKt.compareValues. Arguments that are not
 * MemoryItem throw ClassCastException.
 */
public final class FechaComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((MemoryItem)t).getFechaServidor(),
                ((MemoryItem)t2).getFechaServidor());
    }
}
