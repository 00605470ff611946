package app.listing;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.ImageReport;

/**
 * Orders reports by getFechaReporte via ComparisonsKt.compareValues; non-ImageReport elements throw
 * ClassCastException.
 */
public final class ReportDateComparator <T> implements Comparator <Object> {
    @Override
    public final int compare ( Object o1 , Object o2 ) {
        return ComparisonsKt.compareValues( ( ( ImageReport ) o1 ).getFechaReporte ( ) , ( ( ImageReport ) o2 ).getFechaReporte ( ) );
    }
}
