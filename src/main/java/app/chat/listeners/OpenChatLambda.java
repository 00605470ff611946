package app.chat.listeners;

import app.chat.RoomChatDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The room click ChatsAdapter hands each row: the room and its position in the list.
 */
public interface OpenChatLambda extends Function2<RoomChatDetail, Integer, Unit> {
}
