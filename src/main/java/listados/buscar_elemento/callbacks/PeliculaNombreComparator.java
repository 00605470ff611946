/*
 * Orders ShortMovie records by getNombre through Kotlin's compareValues, which places null names
 * before non-null ones.
 */
package listados.buscar_elemento.callbacks;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.ShortMovie;

public final class PeliculaNombreComparator<T> implements Comparator<ShortMovie> {
    @Override
    public final int compare(ShortMovie a, ShortMovie b) {
        return ComparisonsKt.compareValues(a.getNombre(), b.getNombre());
    }
}
