/*
 * Orders private chat messages by getFechaMensaje, ascending. Kotlin's compareValues places a null
 * date before any non-null one.
 */
package app.chat.listeners;

import app.chat.PrivateChatMessage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FechaMensajeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PrivateChatMessage) first).getFechaMensaje(), ((PrivateChatMessage) second).getFechaMensaje());
    }
}
