/*
 * Immutable pair of a notification key and a user id, labelled TblNotificaciones by toString.
 * Equality covers both fields.
 */
package app.memories;

import kotlin.jvm.internal.Intrinsics;

public final class Notification {

    public final String notificationKey;

    public final String userUid;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notification)) {
            return false;
        }
        Notification notification = (Notification) other;
        if (!Intrinsics.areEqual(this.notificationKey, notification.notificationKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.userUid, notification.userUid);
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without null checks. For example, key "a" and user "b" gives
        // 97*31+98 = 3105.
        return (this.notificationKey.hashCode() * 31) + this.userUid.hashCode();
    }

    @Override
    public final String toString() {
        return "TblNotificaciones(KeyNotificacion=" + this.notificationKey + ", UIDUsuario=" + this.userUid + ')';
    }

    public Notification(String notificationKey, String userUid) {
        this.notificationKey = notificationKey;
        this.userUid = userUid;
    }
}
