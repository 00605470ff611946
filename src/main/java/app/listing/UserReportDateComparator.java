/*
 * Orders reports by getFechaReporte in ascending order using Kotlin's compareValues, which places
 * a null date before any non-null one.
 */
package app.listing;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.UserReport;

public final class UserReportDateComparator<T> implements Comparator<Object> {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserReport) a).getFechaReporte(), ((UserReport) b).getFechaReporte());
    }

}
