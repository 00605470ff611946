package app.frases.orden;

import java.util.Comparator;

import utils.DateUtils;

import app.model2.AdminHistoryRecord;

/*
 * Compara dos registros por su fecha
 */

public final class FechaComparator<T> implements Comparator<AdminHistoryRecord> {

    /**
     * The order of fecha values is whatever DateUtils.compareDates defines.
     */
    @Override public final int compare(AdminHistoryRecord a, AdminHistoryRecord b) {
        return DateUtils.compareDates(a.getFecha(), b.getFecha());
    }

}
