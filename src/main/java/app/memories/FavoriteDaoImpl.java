/*
 * Reads and writes TblFavoritosMegusta rows as FavoriteLike objects, keyed by their Path value.
 * Each read builds a pooled RoomSQLiteQuery, binds its parameters, refuses the main thread and
 * maps cursor rows, then closes the cursor and returns the query to the pool in finally. Each
 * write goes through the insert adapter or one of the two update statements built once in the
 * constructor, and each runs in its own transaction. On read, the integer flag columns become
 * booleans, with any nonzero value meaning true; on write, they go back as 1 or 0.
 */
package app.memories;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDaoImpl implements FavoriteLikeDao {
    public final RoomDatabase database;
    public final FavoriteInsertAdapter favoriteInsertAdapter;
    public final UpdateFavoriteStatement updateFavoriteStatement;
    public final UpdateLikedStatement updateLikedStatement;

    public FavoriteDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.favoriteInsertAdapter = new FavoriteInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        this.updateFavoriteStatement = new UpdateFavoriteStatement(appDatabase);
        this.updateLikedStatement = new UpdateLikedStatement(appDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final FavoriteLike findByPath(String str) {
        // The pooled query is sized for the single Path slot. A null path binds SQL NULL, and
        // because Path = NULL matches no row, the method then returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFavoritosMegusta WHERE Path = ? ", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so no cursor is opened in that case.
        this.database.assertNotMainThread();
        FavoriteLike favoriteLike = null;
        Cursor query = this.database.query(acquire);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "Id");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "Path");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "isLiked");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuario");
            // Only the first row is read, so if several rows share the Path the rest are ignored.
            // With no row, favoriteLike stays null.
            if (query.moveToFirst()) {
                int i = query.getInt(findColumnIndex);
                String string = query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2);
                boolean z = false;
                boolean z2 = query.getInt(findColumnIndex3) != 0;
                if (query.getInt(findColumnIndex4) != 0) {
                    z = true;
                }
                // The constructor takes UIDUsuario third, before the two flags, which differs from
                // the column order. Example: a row with isFavorite 2 and isLiked 0 yields favorite
                // true and liked false.
                favoriteLike = new FavoriteLike(i, string, query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5), z2, z);
            }
            return favoriteLike;
        } finally {
            // Runs on success and on failure, so the cursor is closed and the query goes back to
            // the pool even when a column lookup throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final long insertFavoriteLike(FavoriteLike favoriteLike) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter's SQL stores an Id of 0 as NULL and returns the row id SQLite reports.
            // Because of OR REPLACE, a row that clashes with an existing key is overwritten.
            long insertAndReturnId = this.favoriteInsertAdapter.insertAndReturnId(favoriteLike);
            // setTransactionSuccessful() is reached only when the insert returns normally, while
            // endTransaction() runs on every path.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getFavorites(boolean z) {
        // The flag is bound as 1 or 0, so only rows stored with exactly that value match. A stored
        // 2 would match neither call.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFavoritosMegusta WHERE isFavorite = ? ", 1);
        acquire.bindLong(1, z ? 1 : 0);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "Id");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "Path");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "isLiked");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuario");
            // The capacity comes from the row count; when nothing matches, the result is an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                boolean z2 = false;
                int i = query.getInt(findColumnIndex);
                String string = query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2);
                boolean z3 = query.getInt(findColumnIndex3) != 0;
                if (query.getInt(findColumnIndex4) != 0) {
                    z2 = true;
                }
                arrayList.add(new FavoriteLike(i, string, query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5), z3, z2));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int updateFavorite(String str, boolean z) {
        this.database.assertNotMainThread();
        // The shared statement is taken before the transaction opens and handed back in finally
        // after it closes, so the next call can reuse it.
        SupportSQLiteStatement acquire = this.updateFavoriteStatement.acquire();
        // Slot 1 is the new isFavorite value and slot 2 is the Path, matching the two placeholders
        // of UpdateFavoriteStatement.
        acquire.bindLong(1, z ? 1 : 0);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed. This is 0 when no row has this Path, including
            // when the path is null, and more than 1 when several rows share it.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateFavoriteStatement.release(acquire);
        }
    }

    @Override
    public final int updateLiked(String str, boolean z) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.updateLikedStatement.acquire();
        // Uses the same binding order as updateFavorite, but the value goes to isLiked through
        // UpdateLikedStatement.
        acquire.bindLong(1, z ? 1 : 0);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateLikedStatement.release(acquire);
        }
    }
}
