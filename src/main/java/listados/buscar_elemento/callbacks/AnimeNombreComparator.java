/*
 * Orders AnimeFb records by getNombre using Kotlin's compareValues, which places a null name
 * before any non-null name.
 */
package listados.buscar_elemento.callbacks;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.AnimeFb;

public final class AnimeNombreComparator<T> implements Comparator<AnimeFb> {
    @Override
    public final int compare(AnimeFb a, AnimeFb b) {
        return ComparisonsKt.compareValues(a.getNombre(), b.getNombre());
    }
}
