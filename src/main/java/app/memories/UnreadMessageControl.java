/*
 * Immutable triple of chat id, user id and last read message, labelled TblMensajesNoLeidosControl
 * by toString. Equality covers all three fields.
 */
package app.memories;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessageControl {
    public final String chatId;

    public final String userUid;

    public final String lastReadMessage;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnreadMessageControl)) {
            return false;
        }
        UnreadMessageControl unreadMessageControl = (UnreadMessageControl) other;
        if (!Intrinsics.areEqual(this.chatId, unreadMessageControl.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userUid, unreadMessageControl.userUid)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastReadMessage, unreadMessageControl.lastReadMessage);
    }

    @Override
    public final int hashCode() {
        // All three fields are hashed without null checks. For example, "a", "b" and "c" gives
        // (97*31+98)*31+99 = 96354.
        return (((this.chatId.hashCode() * 31) + this.userUid.hashCode()) * 31) + this.lastReadMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "TblMensajesNoLeidosControl(IdChat=" + this.chatId + ", UIDUsuario=" + this.userUid + ", UltimoMensajeLeido=" + this.lastReadMessage + ')';
    }

    /**
     * Argument order is chat, user, then last read message. All three are strings, so swapping
     * them compiles without notice.
     */
    public UnreadMessageControl(String chatId, String userUid, String lastReadMessage) {
        this.chatId = chatId;
        this.userUid = userUid;
        this.lastReadMessage = lastReadMessage;
    }
}
