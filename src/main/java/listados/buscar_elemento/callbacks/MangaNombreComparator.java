/*
 * Orders MangaFb records by getNombre through Kotlin's compareValues, which places null names
 * before non-null ones.
 */
package listados.buscar_elemento.callbacks;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.MangaFb;

public final class MangaNombreComparator<T> implements Comparator<MangaFb> {
    @Override
    public final int compare(MangaFb a, MangaFb b) {
        return ComparisonsKt.compareValues(a.getNombre(), b.getNombre());
    }
}
