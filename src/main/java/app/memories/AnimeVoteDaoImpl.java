/*
 * Reads and writes rows of the TblVotacionAnimesTemporada table through a Room database and maps
 * each row onto a RankingEntry. The constructor builds one insert adapter and three shared delete
 * statements, all on the same database. Each write method binds its arguments, runs inside its own
 * transaction and releases its statement in a finally block. The single lookup builds a pooled
 * query and maps at most one row. Every method first asserts it is off the main thread, so callers
 * must run them on a background thread.
 */
package app.memories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimeVoteDaoImpl implements EpisodeDao {
    public final RoomDatabase database;
    /**
     * Deletes by nombreElemento alone, in any month and year; countByUser is its only user here.
     */
    public final AnimeVoteDeleteByNameQuery deleteByNameAdapter;
    /**
     * Deletes by nombreElemento only where mesEmision is 0; deleteByUser is its only user here.
     */
    public final AnimeVoteDeleteByNameZeroMonthQuery deleteByNameZeroMonthAdapter;
    /**
     * Deletes by puesto, mesEmision and anyoEmision together; update is its only user here.
     */
    public final AnimeVoteDeleteBySpotQuery deleteBySpotAdapter;
    /**
     * Compiled once and reused by insert for every entry.
     */
    public final AnimeVoteInsertAdapter insertAdapter;

    /**
     * Every adapter gets the same database, so its statements compile against that database and
     * take part in its transactions.
     */
    public AnimeVoteDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new AnimeVoteInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        this.deleteBySpotAdapter = new AnimeVoteDeleteBySpotQuery(appDatabase);
        this.deleteByNameAdapter = new AnimeVoteDeleteByNameQuery(appDatabase);
        this.deleteByNameZeroMonthAdapter = new AnimeVoteDeleteByNameZeroMonthQuery(appDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public long insert(RankingEntry rankingEntry) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
            // control goes straight to the finally block.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(rankingEntry);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // endTransaction commits only if the transaction was marked successful; otherwise the
            // insert is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public int update(int puesto, int mesEmision, int anyoEmision) {
        this.database.assertNotMainThread();
        // The shared statement is handed to one caller at a time and must be released afterwards,
        // which the finally block does.
        SupportSQLiteStatement acquire = this.deleteBySpotAdapter.acquire();
        // Indexes are 1-based and follow the order of the placeholders in
        // AnimeVoteDeleteBySpotQuery: puesto, then mesEmision, then anyoEmision.
        acquire.bindLong(1, puesto);
        acquire.bindLong(2, mesEmision);
        acquire.bindLong(3, anyoEmision);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement is
            // returned even when the delete throws.
            this.deleteBySpotAdapter.release(acquire);
        }
    }

    @Override
    public int deleteByUser(String nombreElemento) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteByNameZeroMonthAdapter.acquire();
        // A null name binds SQL NULL, and "= NULL" never matches, so nothing is deleted and 0 is
        // returned.
        if (nombreElemento == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, nombreElemento);
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.deleteByNameZeroMonthAdapter.release(acquire);
        }
    }

    @Override
    public RankingEntry findByIdAndUser(int puesto, int mesEmision, int anyoEmision) {
        String string;
        String string2;
        String string3;
        String string4;
        RankingEntry rankingEntry;
        // The 3 is the number of bind arguments and selects a pooled query object of that size;
        // release in the finally block returns it to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblVotacionAnimesTemporada WHERE puesto =? AND mesEmision = ? AND anyoEmision = ?", 3);
        acquire.bindLong(1, puesto);
        acquire.bindLong(2, mesEmision);
        acquire.bindLong(3, anyoEmision);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // Columns are resolved by name, so a table lacking any of them throws here instead of
            // mapping the wrong field.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "idVotacion");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "nombreElemento");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenVertical");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenHorizontal");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "puesto");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "mesEmision");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "anyoEmision");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "uidUsuario");
            // Only the first row is mapped; further matches are ignored.
            if (query.moveToFirst()) {
                rankingEntry = new RankingEntry();
                rankingEntry.setId(query.getInt(columnIndex));
                // Text columns are checked for NULL first so that a stored NULL reaches the entry
                // as null; integer columns are read directly.
                if (query.isNull(columnIndex2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndex2);
                }
                rankingEntry.setNombreElemento(string);
                if (query.isNull(columnIndex3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndex3);
                }
                rankingEntry.setUriImagenVertical(string2);
                if (query.isNull(columnIndex4)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndex4);
                }
                rankingEntry.setUriImagenHorizontal(string3);
                rankingEntry.setPuesto(query.getInt(columnIndex5));
                rankingEntry.setMesEmision(query.getInt(columnIndex6));
                rankingEntry.setAnyoEmision(query.getInt(columnIndex7));
                if (query.isNull(columnIndex8)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndex8);
                }
                rankingEntry.setUidUsuario(string4);
            } else {
                rankingEntry = null;
            }
            return rankingEntry;
        } finally {
            // The cursor is closed before the query object goes back to the pool.
            query.close();
            acquire.release();
        }
    }

    @Override
    public int countByUser(String nombreElemento) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteByNameAdapter.acquire();
        if (nombreElemento == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, nombreElemento);
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.deleteByNameAdapter.release(acquire);
        }
    }
}
