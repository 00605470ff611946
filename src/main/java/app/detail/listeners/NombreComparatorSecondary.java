/*
 * Orders RankingElement values by getNombreElemento ascending with null first; DataObserver sorts
 * study elements with it.
 */
package app.detail.listeners;

import java.util.Comparator;

import app.model2.RankingElement;
import kotlin.comparisons.ComparisonsKt;

public final class NombreComparatorSecondary<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RankingElement element = (RankingElement) obj2;
        return ComparisonsKt.compareValues(((RankingElement) obj).getNombreElemento(), element.getNombreElemento());
    }
}
