package app.ranking.waifus;

import app.model2.WaifuRanking;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares by points through ComparisonsKt.compareValues. Both arguments must be WaifuRanking, or the
 * cast throws ClassCastException.
 */
public final class WaifuPointsComparatorAlt<T> implements Comparator<T> {
    @Override
    public int compare(T objeto1, T objeto2) {
        final int puntos1 = ((WaifuRanking) objeto1).getPoints();
        final int puntos2 = ((WaifuRanking) objeto2).getPoints();
        return ComparisonsKt.compareValues(puntos1, puntos2);
    }
}
