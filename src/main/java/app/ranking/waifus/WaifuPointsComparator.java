/*
 * Orders AnnualWaifuRanking items by getPoints ascending through Kotlin's compareValues, which
 * puts null before any value; both arguments are cast, so any other element type throws
 * ClassCastException.
 */
package app.ranking.waifus;

import java.util.Comparator;

import app.model2.AnnualWaifuRanking;
import kotlin.comparisons.ComparisonsKt;

public final class WaifuPointsComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((AnnualWaifuRanking) t).getPoints(), ((AnnualWaifuRanking) t2).getPoints());
    }
}
