package app.memories;

/**
 * The notifications already seen on this device, kept in TblNotificaciones;
 * NotificationDaoImpl is the implementation. getNotification is the name other callers use for
 * findByKeyAndUser.
 */
public interface NotificationDao {
    long insert(Notification notification);

    Notification findByKeyAndUser(String notificationKey, String userUid);

    default Notification getNotification(String notificationKey, String userUid) {
        return findByKeyAndUser(notificationKey, userUid);
    }
}
