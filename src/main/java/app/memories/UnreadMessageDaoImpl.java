package app.memories;

import android.database.Cursor;

import l1.n_2;
import l1.p_2;
import androidx.room.util.CursorUtil;
import p1.g_2;

/**
 * Reads and writes TblMensajesNoLeidosControl: the last message read in each chat, one row per
 * chat id.
 */
public final class UnreadMessageDaoImpl implements SessionDao {
    public final n_2 database;
    public final l1.g_2 insertAdapter;

    public UnreadMessageDaoImpl(n_2 appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new l1.g_2(appDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TblMensajesNoLeidosControl` (`IdChat`,`UIDUsuario`,`UltimoMensajeLeido`) VALUES (?,?,?)";
            }

            @Override
            public void d(g_2 sqlStatement, Object obj) {
                UnreadMessageControl session = (UnreadMessageControl) obj;
                if (session.chatId == null) {
                    sqlStatement.y(1);
                } else {
                    sqlStatement.t(session.chatId, 1);
                }
                if (session.userUid == null) {
                    sqlStatement.y(2);
                } else {
                    sqlStatement.t(session.userUid, 2);
                }
                if (session.lastReadMessage == null) {
                    sqlStatement.y(3);
                } else {
                    sqlStatement.t(session.lastReadMessage, 3);
                }
            }
        };
    }

    @Override
    public final UnreadMessageControl getSession(String chatId, String userUid) {
        p_2 acquire = p_2.l("SELECT * FROM TblMensajesNoLeidosControl WHERE IdChat = ? AND UIDUsuario = ?", 2);
        if (chatId == null) {
            acquire.y(1);
        } else {
            acquire.t(chatId, 1);
        }
        if (userUid == null) {
            acquire.y(2);
        } else {
            acquire.t(userUid, 2);
        }
        this.database.b();
        UnreadMessageControl session = null;
        Cursor query = this.database.k(acquire);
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
            acquire.n();
        }
    }

    @Override
    public final long insertSession(UnreadMessageControl session) {
        this.database.b();
        this.database.c();
        try {
            long id = this.insertAdapter.f(session);
            this.database.l();
            return id;
        } finally {
            this.database.i();
        }
    }
}
