/*
 * Room-backed CommentLikeDao over TblComentariosMegusta. The read builds a CommentLike from the
 * first matching row. The update runs CommentLikeUpdater's shared statement and the insert goes
 * through CommentLikeInsertionAdapter, each inside its own transaction. Every method calls
 * assertNotMainThread before touching the database, so callers must run them off the main thread
 * unless the database allows main-thread queries.
 */
package app.memories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CommentLikeDaoImpl implements CommentLikeDao {
    public final RoomDatabase database;
    public final CommentLikeInsertionAdapter insertionAdapter;
    public final CommentLikeUpdater updateAdapter;

    /**
     * Both adapters use the same AppBaseDatos that the DAO queries, so their writes join the
     * transactions opened here.
     */
    public CommentLikeDaoImpl(AppBaseDatos appBaseDatos) {
        this.database = appBaseDatos;
        this.insertionAdapter = new CommentLikeInsertionAdapter(appBaseDatos);
        new AtomicBoolean(false);
        this.updateAdapter = new CommentLikeUpdater(appBaseDatos);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final int updateLiked(String path, boolean isLiked) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateAdapter.acquire();
        // Positions follow CommentLikeUpdater's SQL: position 1 takes the new isLiked value as 1
        // or 0, and position 2 takes the path to match.
        statement.bindLong(1, (long) (isLiked ? 1 : 0));
        statement.bindString(2, path);
        this.database.beginTransaction();
        try {
            // updatedRows is returned only after setTransactionSuccessful(). endTransaction() and
            // release(statement) run even if executeUpdateDelete() throws.
            int updatedRows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
            this.updateAdapter.release(statement);
        }
    }

    @Override
    public final CommentLike findByPath(String path) {
        // The flag starts true and flips to false only when the stored isLiked value is 0, so any
        // nonzero value reads as liked.
        boolean isLiked = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TblComentariosMegusta WHERE Path = ? ", 1);
        // With a null path the clause becomes Path = NULL, which SQL never treats as true, so the
        // method returns null.
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        this.database.assertNotMainThread();
        CommentLike commentLike = null;
        Cursor cursor = this.database.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Path");
            int isLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
            // Only the first matching row is read; with no match, commentLike stays null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String storedPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                if (cursor.getInt(isLikedIndex) == 0) {
                    isLiked = false;
                }
                commentLike = new CommentLike(id, storedPath, isLiked);
            }
            return commentLike;
        } finally {
            // The cursor closes before the query is released, and both happen even when reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insertCommentLike(CommentLike commentLike) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The inserted row id is returned only after setTransactionSuccessful(). An exception
            // skips it but still reaches endTransaction().
            long rowId = this.insertionAdapter.insertAndReturnId(commentLike);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }
}
