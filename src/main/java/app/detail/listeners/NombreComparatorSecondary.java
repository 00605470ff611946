package app.detail.listeners;

import java.util.Comparator;

import app.model2.RankingElement;

/**
 * Same key as NombreComparator, but the two elements are passed in swapped order; the studio list
 * sorts with this one.
 */
public final class NombreComparatorSecondary<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RankingElement element = (RankingElement) obj2;
        return ad.d_2.h(((RankingElement) obj).getNombreElemento(), element.getNombreElemento());
    }
}
