package app.memories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes TblNotificaciones, one row per notification key.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;

    public NotificationDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TblNotificaciones` (`KeyNotificacion`,`UIDUsuario`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                Notification notification = (Notification) obj;
                if (notification.notificationKey == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, notification.notificationKey);
                }
                if (notification.userUid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, notification.userUid);
                }
            }
        };
    }

    @Override
    public final long insert(Notification notification) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(notification);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Notification findByKeyAndUser(String notificationKey, String userUid) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblNotificaciones WHERE KeyNotificacion = ? AND UIDUsuario = ?", 2);
        if (notificationKey == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, notificationKey);
        }
        if (userUid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userUid);
        }
        this.database.assertNotMainThread();
        Notification notification = null;
        Cursor query = this.database.query(acquire);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "KeyNotificacion");
            int userIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuario");
            if (query.moveToFirst()) {
                notification = new Notification(query.isNull(keyIndex) ? null : query.getString(keyIndex), query.isNull(userIndex) ? null : query.getString(userIndex));
            }
            return notification;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
