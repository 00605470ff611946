/*
 * Reads and writes TblWaifuVotes rows through Room and maps each row onto a PhraseDraft. The
 * columns name, anime, image, spot, seasonId, year and rankingType map to personaje, phrase,
 * notaContexto, favorite, elementType, priority and status. Season-scoped queries filter on
 * rankingType 1 and year-only queries on rankingType 2. The top-three and top-five checks are
 * built from the single-spot lookups. Each query binds a pooled RoomSQLiteQuery, asserts it is off
 * the main thread, reads through a cursor, and closes the cursor and releases the query in a
 * finally block.
 */
package app.memories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaifuVoteDaoImpl implements WaifuVoteDao {
    public final RoomDatabase database;
    /**
     * Compiled once in the constructor and reused by every insertVote call.
     */
    public final WaifuVoteInsertAdapter insertAdapter;

    public WaifuVoteDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new WaifuVoteInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public long insertVote(PhraseDraft personaje) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful runs only when the insert returns normally; an exception
            // skips it and goes to the finally block.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(personaje);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran first.
            this.database.endTransaction();
        }
    }

    @Override
    public PhraseDraft findByNameYear(int year, String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblWaifuVotes WHERE name = ? AND year = ? AND rankingType = ?", 3);
        // A null name binds SQL NULL, which equals nothing, so the method then returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, year);
        // Only rows with rankingType 2 are considered, the same filter findBySpotYear uses.
        acquire.bindLong(3, 2);
        this.database.assertNotMainThread();
        // Starts as null, so an empty cursor makes the method return null.
        PhraseDraft personaje = null;
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "anime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "spot");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "seasonId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rankingType");
            // Only the first row is mapped; any later matches are ignored.
            if (query.moveToFirst()) {
                personaje = new PhraseDraft();
                personaje.setId(query.getInt(columnIndexOrThrow));
                personaje.setPersonaje(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                personaje.setPhrase(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                personaje.setNotaContexto(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                personaje.setFavorite(query.getInt(columnIndexOrThrow5));
                personaje.setElementType(query.getInt(columnIndexOrThrow6));
                personaje.setPriority(query.getInt(columnIndexOrThrow7));
                personaje.setStatus(query.getInt(columnIndexOrThrow8));
            }
            return personaje;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList findBySeasonYear(int seasonId, int year) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblWaifuVotes WHERE seasonId = ? AND year = ? AND rankingType = ?", 3);
        acquire.bindLong(1, seasonId);
        acquire.bindLong(2, year);
        acquire.bindLong(3, 1);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "anime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "spot");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "seasonId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rankingType");
            // Sized to the row count up front, so adding all the rows needs no resizing.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits every row exactly once.
            while (query.moveToNext()) {
                PhraseDraft personaje = new PhraseDraft();
                personaje.setId(query.getInt(columnIndexOrThrow));
                personaje.setPersonaje(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                personaje.setPhrase(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                personaje.setNotaContexto(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                personaje.setFavorite(query.getInt(columnIndexOrThrow5));
                // seasonId goes into elementType and year into priority, matching the order the
                // insert adapter binds them in.
                personaje.setElementType(query.getInt(columnIndexOrThrow6));
                personaje.setPriority(query.getInt(columnIndexOrThrow7));
                personaje.setStatus(query.getInt(columnIndexOrThrow8));
                arrayList.add(personaje);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public PhraseDraft findBySpotYear(int spot, int year) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblWaifuVotes WHERE spot = ? AND year = ? AND rankingType = ?", 3);
        acquire.bindLong(1, spot);
        acquire.bindLong(2, year);
        acquire.bindLong(3, 2);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "anime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "spot");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "seasonId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rankingType");
            // moveToFirst returns false on an empty cursor, which leaves the result null and skips
            // the mapping.
            PhraseDraft personaje = query.moveToFirst() ? new PhraseDraft() : null;
            if (personaje != null) {
                personaje.setId(query.getInt(columnIndexOrThrow));
                personaje.setPersonaje(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                personaje.setPhrase(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                personaje.setNotaContexto(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                personaje.setFavorite(query.getInt(columnIndexOrThrow5));
                personaje.setElementType(query.getInt(columnIndexOrThrow6));
                personaje.setPriority(query.getInt(columnIndexOrThrow7));
                personaje.setStatus(query.getInt(columnIndexOrThrow8));
            }
            return personaje;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Looks up the rankingType 1 row at a spot within a season and year. It is not declared in
     * WaifuVoteDao; isMissingTop3 calls it.
     */
    public PhraseDraft findBySpotSeasonYear(int spot, int seasonId, int year) {
        // The 4 matches the four placeholders bound below, in order: spot, seasonId, year,
        // rankingType.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblWaifuVotes WHERE spot = ? AND seasonId = ? AND year = ? AND rankingType = ?", 4);
        acquire.bindLong(1, spot);
        acquire.bindLong(2, seasonId);
        acquire.bindLong(3, year);
        acquire.bindLong(4, 1);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "anime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "spot");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "seasonId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rankingType");
            PhraseDraft personaje = query.moveToFirst() ? new PhraseDraft() : null;
            if (personaje != null) {
                personaje.setId(query.getInt(columnIndexOrThrow));
                personaje.setPersonaje(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                personaje.setPhrase(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                personaje.setNotaContexto(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                personaje.setFavorite(query.getInt(columnIndexOrThrow5));
                personaje.setElementType(query.getInt(columnIndexOrThrow6));
                personaje.setPriority(query.getInt(columnIndexOrThrow7));
                personaje.setStatus(query.getInt(columnIndexOrThrow8));
            }
            return personaje;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public PhraseDraft findByNameSeasonYear(int seasonId, int year, String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblWaifuVotes WHERE name = ? AND seasonId = ? AND year = ? AND rankingType = ?", 4);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, seasonId);
        acquire.bindLong(3, year);
        acquire.bindLong(4, 1);
        this.database.assertNotMainThread();
        PhraseDraft personaje = null;
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "anime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "spot");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "seasonId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rankingType");
            if (query.moveToFirst()) {
                personaje = new PhraseDraft();
                personaje.setId(query.getInt(columnIndexOrThrow));
                personaje.setPersonaje(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                personaje.setPhrase(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                personaje.setNotaContexto(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                personaje.setFavorite(query.getInt(columnIndexOrThrow5));
                personaje.setElementType(query.getInt(columnIndexOrThrow6));
                personaje.setPriority(query.getInt(columnIndexOrThrow7));
                personaje.setStatus(query.getInt(columnIndexOrThrow8));
            }
            return personaje;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public boolean isMissingTop3(int seasonId, int year) {
        PhraseDraft s1 = findBySpotSeasonYear(1, seasonId, year);
        PhraseDraft s2 = findBySpotSeasonYear(2, seasonId, year);
        PhraseDraft s3 = findBySpotSeasonYear(3, seasonId, year);
        return s1 == null || s2 == null || s3 == null;
    }

    @Override
    public boolean isMissingTop5(int year) {
        PhraseDraft s1 = findBySpotYear(1, year);
        PhraseDraft s2 = findBySpotYear(2, year);
        PhraseDraft s3 = findBySpotYear(3, year);
        PhraseDraft s4 = findBySpotYear(4, year);
        PhraseDraft s5 = findBySpotYear(5, year);
        return s1 == null || s2 == null || s3 == null || s4 == null || s5 == null;
    }
}
