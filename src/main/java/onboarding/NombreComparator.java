package onboarding;

import java.util.Comparator;

import app.model2.AnimeFb;

// Orders anime entries by name
public final class NombreComparator<T> implements Comparator<AnimeFb> {

    @Override
    public final int compare(AnimeFb a, AnimeFb b) {
        // Ordering depends only on getNombre(); no other field breaks ties.
        return ad.d_2.h(a.getNombre(), b.getNombre());
    }

}
