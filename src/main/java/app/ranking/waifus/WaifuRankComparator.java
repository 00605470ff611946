/*
 * Orders AnnualWaifuRanking items by getPoints ascending, the same key and order as
 * WaifuPointsComparator, through compareValues with null sorting first.
 */
package app.ranking.waifus;

import java.util.Comparator;

import app.model2.AnnualWaifuRanking;
import kotlin.comparisons.ComparisonsKt;

public final class WaifuRankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((AnnualWaifuRanking) t).getPoints(), ((AnnualWaifuRanking) t2).getPoints());
    }
}
