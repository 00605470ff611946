/*
 * Orders anime records by first-air date, earliest first, through Kotlin's compareValues, which
 * places a null date before any non-null one.
 */
package app.ranking.listeners;

import java.util.Comparator;

import app.model2.AnimeFb;

import kotlin.comparisons.ComparisonsKt;

public final class ReleaseDateComparator<T> implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((AnimeFb) first).getFechaPrimerEmision(), ((AnimeFb) second).getFechaPrimerEmision());
    }
}
