package app.memories;

import android.database.Cursor;

import l1.n_2;
import l1.p_2;
import androidx.room.util.CursorUtil;
import p1.g_2;

/**
 * Reads and writes TblNotificaciones, one row per notification key.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final n_2 database;
    public final l1.g_2 insertAdapter;

    public NotificationDaoImpl(n_2 appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new l1.g_2(appDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TblNotificaciones` (`KeyNotificacion`,`UIDUsuario`) VALUES (?,?)";
            }

            @Override
            public void d(g_2 sqlStatement, Object obj) {
                Notification notification = (Notification) obj;
                if (notification.notificationKey == null) {
                    sqlStatement.y(1);
                } else {
                    sqlStatement.t(notification.notificationKey, 1);
                }
                if (notification.userUid == null) {
                    sqlStatement.y(2);
                } else {
                    sqlStatement.t(notification.userUid, 2);
                }
            }
        };
    }

    @Override
    public final long insert(Notification notification) {
        this.database.b();
        this.database.c();
        try {
            long id = this.insertAdapter.f(notification);
            this.database.l();
            return id;
        } finally {
            this.database.i();
        }
    }

    @Override
    public final Notification findByKeyAndUser(String notificationKey, String userUid) {
        p_2 acquire = p_2.l("SELECT * FROM TblNotificaciones WHERE KeyNotificacion = ? AND UIDUsuario = ?", 2);
        if (notificationKey == null) {
            acquire.y(1);
        } else {
            acquire.t(notificationKey, 1);
        }
        if (userUid == null) {
            acquire.y(2);
        } else {
            acquire.t(userUid, 2);
        }
        this.database.b();
        Notification notification = null;
        Cursor query = this.database.k(acquire);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "KeyNotificacion");
            int userIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuario");
            if (query.moveToFirst()) {
                notification = new Notification(query.isNull(keyIndex) ? null : query.getString(keyIndex), query.isNull(userIndex) ? null : query.getString(userIndex));
            }
            return notification;
        } finally {
            query.close();
            acquire.n();
        }
    }
}
