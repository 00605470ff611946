/*
 * Compares AnimeFb objects by getNombre through Kotlin compareValues, so a null name sorts before
 * any non-null name.
 */
package app.listeners;

import java.util.Comparator;

import app.model2.AnimeFb;
import kotlin.comparisons.ComparisonsKt;

// Orders anime by name
public final class ElementNameComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonsKt.compareValues(((AnimeFb)o).getNombre(), ((AnimeFb)o2).getNombre());
    }
}
