/*
 * Orders RankingElement values by getNombreElemento ascending, with a null name placed before
 * every non-null name.
 */
package app.detail.listeners;

import java.util.Comparator;

import app.model2.RankingElement;
import kotlin.comparisons.ComparisonsKt;

public final class NombreComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RankingElement element = (RankingElement) obj;
        return ComparisonsKt.compareValues(element.getNombreElemento(), ((RankingElement) obj2).getNombreElemento());
    }
}
