/*
 * Ranks AnimeFb items by the natural String order of getNombre via compareValues, where a null
 * name counts as smaller than any text.
 */
package listados.buscar_elemento.callbacks;

import java.util.Comparator;

import app.model2.AnimeFb;
import kotlin.comparisons.ComparisonsKt;

public final class RankingAnimeNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((AnimeFb) t).getNombre(), ((AnimeFb) t2).getNombre());
    }
}
