/*
 * Stores and looks up follow rows in TblSiguiendo through Room. The constructor builds one insert
 * adapter and two reusable delete statements on the given database, and the DAO methods run on
 * them. Writes (insert, deleteAll, delete) run inside a transaction that commits only when the
 * statement completes. Reads (findFollow, findByUser) bind their uids into a pooled query and turn
 * the cursor into Follow objects through readFollows. Every method checks that it is not on the
 * main thread, so callers must run them on a background thread.
 */
package app.memories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes TblSiguiendo: one row per followed user, keyed by an Id the database hands out.
 */
public final class FollowDaoImpl implements FollowDao {
    /**
     * The Room database that every statement and query here runs against; its transactions wrap
     * each write.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the INSERT OR REPLACE for one Follow; only insert uses it.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * The shared statements are compiled once and reused. acquire hands one out and release must
     * give it back, which each write method does in its finally block.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteStatement;

    public FollowDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an Id of 0 into NULL, so the database hands out a new Id. Any
                // other Id replaces the row with that key because of OR REPLACE. Example:
                // Follow(0, "a", "b") gets the next free Id, while Id 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `TblSiguiendo` (`Id`,`UIDUsuarioSeguidor`,`UIDUsuarioSiguiendo`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                Follow follow = (Follow) obj;
                // Parameter order follows the column list: 1 is Id, 2 is the follower uid, 3 is
                // the followed uid; a null uid is stored as NULL.
                sqlStatement.bindLong(1, (long) follow.Id);
                if (follow.followerUid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, follow.followerUid);
                }
                if (follow.followingUid == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, follow.followingUid);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TblSiguiendo";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                // Both uids are compared with =, and a comparison with NULL is never true, so a
                // null argument matches no row and the delete returns 0.
                return "DELETE FROM TblSiguiendo WHERE UIDUsuarioSeguidor = ? AND UIDUsuarioSiguiendo = ?";
            }
        };
    }

    @Override
    public final long insert(Follow follow) {
        // Room throws here when called on the main thread, before any transaction is opened.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Returns the row id SQLite gives the inserted or replacing row.
            long id = this.insertAdapter.insertAndReturnId(follow);
            // Marking success before endTransaction makes it commit; if the insert throws,
            // endTransaction runs without the mark and rolls back.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteAll() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Number of rows removed; 0 when the table was already empty.
            int deleted = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction and inside finally, so the shared statement goes back
            // for reuse even when the delete throws.
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public final int delete(String followerUid, String followingUid) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        // Both parameters are bound before the transaction starts; a null uid is bound as NULL.
        if (followerUid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, followerUid);
        }
        if (followingUid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, followingUid);
        }
        this.database.beginTransaction();
        try {
            // Number of rows that matched both uids and were removed; 0 when that pair was not
            // stored.
            int deleted = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public final Follow findFollow(String followerUid, String followingUid) {
        // Two placeholders; bindPair fills them in order, follower first and followed second.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblSiguiendo WHERE UIDUsuarioSeguidor = ? AND UIDUsuarioSiguiendo = ?", 2);
        bindPair(acquire, followerUid, followingUid);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            List<Follow> follows = readFollows(query);
            // Every match is read, but only the first is returned, in whatever order SQLite gives
            // since there is no ORDER BY; null when nothing matches.
            return follows.isEmpty() ? null : follows.get(0);
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List<Follow> findByUser(String followerUid) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblSiguiendo WHERE UIDUsuarioSeguidor = ?", 1);
        if (followerUid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, followerUid);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // Every row for this follower, unordered; an empty list when there is none.
            return readFollows(query);
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Shared by findFollow: follower uid to parameter 1, followed uid to parameter 2, null as
     * NULL.
     */
    private static void bindPair(RoomSQLiteQuery acquire, String followerUid, String followingUid) {
        if (followerUid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, followerUid);
        }
        if (followingUid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, followingUid);
        }
    }

    private static List<Follow> readFollows(Cursor query) {
        // Column positions are looked up by name once per cursor; getColumnIndexOrThrow throws if
        // any of the three columns is missing.
        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "Id");
        int followerIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuarioSeguidor");
        int followingIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuarioSiguiendo");
        // Sized to the cursor's row count. The cursor starts before the first row, so moveToNext
        // reads each row exactly once.
        ArrayList<Follow> follows = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            follows.add(new Follow(query.getInt(idIndex), query.isNull(followerIndex) ? null : query.getString(followerIndex), query.isNull(followingIndex) ? null : query.getString(followingIndex)));
        }
        return follows;
    }
}
