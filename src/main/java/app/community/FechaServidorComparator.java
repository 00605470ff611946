/*
 * Orders CommunityChatMessage objects by getFechaServidor ascending using Kotlin's compareValues,
 * which puts null values before non-null ones; other argument types throw ClassCastException.
 */
package app.community;

import java.util.Comparator;

import app.chat.CommunityChatMessage;
import kotlin.comparisons.ComparisonsKt;

public final class FechaServidorComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CommunityChatMessage) obj).getFechaServidor(), ((CommunityChatMessage) obj2).getFechaServidor());
    }
}
