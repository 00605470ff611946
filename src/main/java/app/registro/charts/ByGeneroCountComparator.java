package app.registro.charts;

import java.util.Comparator;

import app.dates.DateUtils;
import app.model.StudioCount;

/**
 * Orders StudioCount items by count alone; no other field plays a part.
 */
public final class ByGeneroCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return DateUtils.compareValues(((StudioCount) first).count, ((StudioCount) second).count);
    }
}
