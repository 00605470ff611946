package app.listing;

import java.util.Comparator;

import ad.d_2;

import app.model2.UserReport;

/**
 * Orders reports by getFechaReporte; every element must be a UserReport or the cast throws.
 */
public final class ReportDateComparator2<T> implements Comparator<Object> {
    @Override
    public final int compare(Object a, Object b) {
        return d_2.h(((UserReport) a).getFechaReporte(), ((UserReport) b).getFechaReporte());
    }

}
