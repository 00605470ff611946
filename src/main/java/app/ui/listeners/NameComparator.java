/*
 * Comparator over raw Objects: it casts both to StudioSelection and compares their studio fields
 * with compareValues, which puts null before any non-null name.
 */
package app.ui.listeners;

import java.util.Comparator;

import app.model.StudioSelection;
import kotlin.comparisons.ComparisonsKt;

// Orders studio selections by their studio name
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((StudioSelection)left).studio, ((StudioSelection)right).studio);
    }
}
