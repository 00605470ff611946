package app.chat.listeners;

import app.chat.RoomChatDetail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders chat rooms by the date of their last message, oldest first; the rooms list reverses it to
 * show the newest first. Any other element type throws ClassCastException.
 */
public final class DesignRatingThreeClickListener<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((RoomChatDetail) first).getFechaUltimoMensaje(), ((RoomChatDetail) second).getFechaUltimoMensaje());
    }
}
