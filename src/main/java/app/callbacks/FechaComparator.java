package app.callbacks;

import app.dates.DateUtils;
import app.model2.MemoryItem;

import java.util.Comparator;

/**
 * Orders memory items by server date through DateUtils.compareDates. Arguments that are not
 * MemoryItem throw ClassCastException.
 */
public final class FechaComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return DateUtils.compareDates(((MemoryItem)t).getFechaServidor(),
                ((MemoryItem)t2).getFechaServidor());
    }
}
