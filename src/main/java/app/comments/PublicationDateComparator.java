/*
 * Orders FacebookComment objects by publication date, oldest first, through compareValues, which
 * puts null dates before all others.
 */
package app.comments;

import java.util.Comparator;

import app.model2.FacebookComment;

import kotlin.comparisons.ComparisonsKt;

public final class PublicationDateComparator<T> implements Comparator {
    public PublicationDateComparator() {
    }

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((FacebookComment) t).getFechaPublicacion(), ((FacebookComment) t2).getFechaPublicacion());
    }
}
