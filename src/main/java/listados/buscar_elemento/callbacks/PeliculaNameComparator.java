/*
 * Orders ShortMovie items by getNombre using compareValues: null names sort first, and two null
 * names compare as equal.
 */
package listados.buscar_elemento.callbacks;

import java.util.Comparator;

import app.model2.ShortMovie;
import kotlin.comparisons.ComparisonsKt;

public final class PeliculaNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ShortMovie) t).getNombre(), ((ShortMovie) t2).getNombre());
    }
}
