/*
 * Kotlin's compareValues puts a null name before any non-null one and treats two null names as
 * equal.
 */
package onboarding;

import java.util.Comparator;

import app.model2.AnimeFb;
import kotlin.comparisons.ComparisonsKt;

// Orders anime entries by name
public final class NombreComparator<T> implements Comparator<AnimeFb> {

    @Override
    public final int compare(AnimeFb a, AnimeFb b) {
        return ComparisonsKt.compareValues(a.getNombre(), b.getNombre());
    }

}
