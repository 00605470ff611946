/*
 * Compares MangaFb objects by getNombre through Kotlin compareValues, so a null name sorts before
 * any non-null name.
 */
package app.listeners;

import java.util.Comparator;

import app.model2.MangaFb;
import kotlin.comparisons.ComparisonsKt;

// Orders manga by name
public final class MangaNameComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonsKt.compareValues(((MangaFb)o).getNombre(), ((MangaFb)o2).getNombre());
    }
}
