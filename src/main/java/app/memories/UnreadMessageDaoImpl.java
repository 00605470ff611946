package app.memories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes TblMensajesNoLeidosControl: the last message read in each chat, one row per
 * chat id.
 */
public final class UnreadMessageDaoImpl implements SessionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;

    public UnreadMessageDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TblMensajesNoLeidosControl` (`IdChat`,`UIDUsuario`,`UltimoMensajeLeido`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                UnreadMessageControl session = (UnreadMessageControl) obj;
                if (session.chatId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, session.chatId);
                }
                if (session.userUid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, session.userUid);
                }
                if (session.lastReadMessage == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, session.lastReadMessage);
                }
            }
        };
    }

    @Override
    public final UnreadMessageControl getSession(String chatId, String userUid) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblMensajesNoLeidosControl WHERE IdChat = ? AND UIDUsuario = ?", 2);
        if (chatId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chatId);
        }
        if (userUid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userUid);
        }
        this.database.assertNotMainThread();
        UnreadMessageControl session = null;
        Cursor query = this.database.query(acquire);
        try {
            int chatIndex = CursorUtil.getColumnIndexOrThrow(query, "IdChat");
            int userIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuario");
            int lastReadIndex = CursorUtil.getColumnIndexOrThrow(query, "UltimoMensajeLeido");
            if (query.moveToFirst()) {
                session = new UnreadMessageControl(query.isNull(chatIndex) ? null : query.getString(chatIndex), query.isNull(userIndex) ? null : query.getString(userIndex), query.isNull(lastReadIndex) ? null : query.getString(lastReadIndex));
            }
            return session;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final long insertSession(UnreadMessageControl session) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(session);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
