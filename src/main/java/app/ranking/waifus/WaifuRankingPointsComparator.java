package app.ranking.waifus;

import app.model2.WaifuRanking;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders entries by points through ComparisonsKt.compareValues. Any element that is not a WaifuRanking
 * throws ClassCastException.
 */
public final class WaifuRankingPointsComparator<T> implements Comparator<T> {
    @Override
    public int compare(T o1, T o2) {
        return ComparisonsKt.compareValues(((WaifuRanking) o1).getPoints(), ((WaifuRanking) o2).getPoints());
    }
}
