/*
 * Orders StudioCount objects by count in ascending order, using Kotlin's null-safe compareValues;
 * any other element type fails the cast.
 */
package app.callbacks2;

import app.model.StudioCount;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator<T> implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((StudioCount) a).count, ((StudioCount) b).count);
    }

}
