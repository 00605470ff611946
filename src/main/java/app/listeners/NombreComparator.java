/*
 * Compares two ShortMovie items by name, for sorting short-movie lists.
 */
package app.listeners;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.ShortMovie;

/**
 * Orders short movies by name.
 */
public final class NombreComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        ShortMovie first = (ShortMovie) left;
        ShortMovie second = (ShortMovie) right;
        // Null names sort first; a non-ShortMovie argument throws at the cast.
        return ComparisonsKt.compareValues(first.getNombre(), second.getNombre());
    }
}
