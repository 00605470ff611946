/*
 * Compares MangaFb objects by the natural String order of getNombre, with compareValues treating
 * null as smaller than any name.
 */
package listados.buscar_elemento.callbacks;

import java.util.Comparator;

import app.model2.MangaFb;
import kotlin.comparisons.ComparisonsKt;

public final class RankingMangaNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((MangaFb) t).getNombre(), ((MangaFb) t2).getNombre());
    }
}
