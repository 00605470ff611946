package app.callbacks2;

import app.model.StudioCount;
import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be StudioCount, otherwise the cast throws.
        return ad.d_2.h(((StudioCount) a).count, ((StudioCount) b).count);
    }

}
