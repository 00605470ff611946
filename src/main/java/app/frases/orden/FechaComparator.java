package app.frases.orden;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.AdminHistoryRecord;

/*
 * Compara dos registros por su fecha
 */

public final class FechaComparator<T> implements Comparator<AdminHistoryRecord> {

    /**
     * The order of fecha values is whatever ComparisonsKt.compareValues defines.
     */
    @Override public final int compare(AdminHistoryRecord a, AdminHistoryRecord b) {
        return ComparisonsKt.compareValues(a.getFecha(), b.getFecha());
    }

}
