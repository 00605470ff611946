/*
 * Stores and reads phrases in TblFrases as FormState objects, scoped by the uidUsuario column.
 * Writes use an insertion adapter, a delete-by-id statement and a delete-all statement; each is
 * built once in the constructor, reused on every call and run inside its own transaction. Reads
 * build a pooled RoomSQLiteQuery, refuse the main thread and turn each cursor row into a FormState
 * using the same column-to-field pairing that PhraseInsertAdapter writes. A random pick takes two
 * steps: a COUNT query sizes the range, then a LIMIT 1 OFFSET query fetches the row at a random
 * position inside it.
 */
package app.memories;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.random.Random;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PhraseDaoImpl implements PhraseDao {
    public final RoomDatabase database;
    public final DeleteAllPhrasesStatement deleteAllStatement;
    public final PhraseDeleteAdapter phraseDeleteAdapter;
    public final PhraseInsertAdapter phraseInsertAdapter;

    /**
     * All three helpers compile their SQL against the same RoomDatabase that the read queries
     * below use.
     */
    public PhraseDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.phraseInsertAdapter = new PhraseInsertAdapter(appDatabase);
        this.phraseDeleteAdapter = new PhraseDeleteAdapter(appDatabase);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllPhrasesStatement(appDatabase);
    }

    /**
     * Deletes every row for all users, because DeleteAllPhrasesStatement has no WHERE clause.
     * Returns how many rows were removed, which is 0 on an empty table.
     */
    @Override
    public final int deleteAllPhrases() {
        this.database.assertNotMainThread();
        // The statement is acquired before the try, so the variable is always assigned when the
        // finally releases it.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            // setTransactionSuccessful() is reached only when the delete completes. endTransaction()
            // and the statement hand-back run
            // on every path.
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    /**
     * Returns the row id SQLite reports. A position of 0 is stored as NULL by the nullif in the
     * SQL, and a row that clashes with an existing key is replaced because the insert is OR
     * REPLACE.
     */
    @Override
    public final long insertPhrase(FormState formState) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.phraseInsertAdapter.insertAndReturnId(formState);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // When setTransactionSuccessful was not reached because the insert threw, ending the
            // transaction here rolls the insert back.
            this.database.endTransaction();
        }
    }

    /**
     * Deletes by key only: formState.position is bound to idFrase and every other field is
     * ignored. Returns the number of rows with that idFrase, which is 0 when none exists.
     */
    @Override
    public final int deletePhrase(FormState formState) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Unlike deleteAllPhrases, this method acquires the statement inside the transaction,
            // so the inner success path and the inner catch hand it back, not the outer finally.
            SharedSQLiteStatement sharedStatement = this.phraseDeleteAdapter;
            SupportSQLiteStatement acquire = sharedStatement.acquire();
            try {
                acquire.bindLong(1, (long) formState.position);
                int executeUpdateDelete = acquire.executeUpdateDelete() + 0;
                // The statement is released before setTransactionSuccessful, so it is free again
                // before the outer finally ends the transaction.
                sharedStatement.release(acquire);
                this.database.setTransactionSuccessful();
                return executeUpdateDelete;
            } catch (Throwable th) {
                // The statement is handed back on the failing path as well, before the outer
                // finally runs endTransaction().
                sharedStatement.release(acquire);
                throw th;
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts one user's rows. A null uid binds NULL, and because uidUsuario = NULL is never true,
     * the count is then 0.
     */
    @Override
    public final int countPhrases(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TblFrases WHERE uidUsuario = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // COUNT(*) always returns exactly one row, so the 0 default is used only if moving to
            // that row fails.
            boolean moveToFirst = query.moveToFirst();
            int i = 0;
            if (moveToFirst) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Works like countPhrases but counts only rows whose favorito is exactly 0. This gives the
     * range that getRandomUnfavoritedPhrase draws from.
     */
    public final int countUnfavoritedPhrases(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TblFrases WHERE uidUsuario = ? AND favorito = 0", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            boolean moveToFirst = query.moveToFirst();
            int i = 0;
            if (moveToFirst) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs the same SQL as countPhrases; getRandomPhrase uses this method to size its draw.
     */
    public final int countPhrasesForUser(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TblFrases WHERE uidUsuario = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            boolean moveToFirst = query.moveToFirst();
            int i = 0;
            if (moveToFirst) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the row at zero-based position i among the user's rows, or null when i is at or past
     * the count. The query has no ORDER BY, so the position follows whatever order SQLite scans
     * the rows in. Example: with 3 rows, offset 2 returns the last row scanned and offset 3
     * returns null.
     */
    public final FormState getPhraseAtOffset(String str, int i) {
        FormState formState;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFrases WHERE uidUsuario = ? LIMIT 1 OFFSET ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, (long) i);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter, but a
            // missing column throws before any row is read.
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "idFrase");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uidUsuario");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "frase");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notaContexto");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "personaje");
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "nombreElemento");
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoVertical");
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoHorizontal");
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favorito");
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tipoElemento");
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "fecha");
            // LIMIT 1 means at most one row exists, so only moveToFirst is needed.
            if (query.moveToFirst()) {
                FormState formState2 = new FormState();
                // idFrase goes to position, uidUsuario to setTitle, frase to setSubtitle,
                // notaContexto to filter, personaje to setGenre, nombreElemento to setStudio, the
                // two uriImagenFondo columns to setYear and setStatus, favorito to sortOrder,
                // tipoElemento to pageSize and fecha to selectedId. PhraseInsertAdapter writes the
                // columns back from the matching fields.
                formState2.position = query.getInt(findColumnIndex);
                formState2.setTitle(query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2));
                formState2.setSubtitle(query.isNull(findColumnIndex3) ? null : query.getString(findColumnIndex3));
                formState2.filter = query.isNull(findColumnIndex4) ? null : query.getString(findColumnIndex4);
                formState2.setGenre(query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5));
                formState2.setStudio(query.isNull(findColumnIndex6) ? null : query.getString(findColumnIndex6));
                formState2.setYear(query.isNull(findColumnIndex7) ? null : query.getString(findColumnIndex7));
                formState2.setStatus(query.isNull(findColumnIndex8) ? null : query.getString(findColumnIndex8));
                formState2.sortOrder = query.getInt(findColumnIndex9);
                formState2.pageSize = query.getInt(findColumnIndex10);
                // fecha is the only numeric column checked for NULL, so selectedId can be null
                // while position, sortOrder and pageSize always receive an int.
                formState2.selectedId = query.isNull(findColumnIndex11) ? null : Long.valueOf(query.getLong(findColumnIndex11));
                formState = formState2;
            } else {
                formState = null;
            }
            return formState;
        } finally {
            // Runs on both paths, so the cursor closes and the query returns to Room's pool even
            // when a column lookup throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Works like getPhraseAtOffset, but the offset counts only rows with favorito = 0. This
     * matches countUnfavoritedPhrases, so an offset drawn from that count stays inside the same
     * set.
     */
    public final FormState getUnfavoritedPhraseAtOffset(String str, int i) {
        FormState formState;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFrases WHERE uidUsuario = ? AND favorito = 0 LIMIT 1 OFFSET ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, (long) i);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "idFrase");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uidUsuario");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "frase");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notaContexto");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "personaje");
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "nombreElemento");
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoVertical");
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoHorizontal");
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favorito");
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tipoElemento");
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "fecha");
            if (query.moveToFirst()) {
                FormState formState2 = new FormState();
                formState2.position = query.getInt(findColumnIndex);
                formState2.setTitle(query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2));
                formState2.setSubtitle(query.isNull(findColumnIndex3) ? null : query.getString(findColumnIndex3));
                formState2.filter = query.isNull(findColumnIndex4) ? null : query.getString(findColumnIndex4);
                formState2.setGenre(query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5));
                formState2.setStudio(query.isNull(findColumnIndex6) ? null : query.getString(findColumnIndex6));
                formState2.setYear(query.isNull(findColumnIndex7) ? null : query.getString(findColumnIndex7));
                formState2.setStatus(query.isNull(findColumnIndex8) ? null : query.getString(findColumnIndex8));
                formState2.sortOrder = query.getInt(findColumnIndex9);
                formState2.pageSize = query.getInt(findColumnIndex10);
                formState2.selectedId = query.isNull(findColumnIndex11) ? null : Long.valueOf(query.getLong(findColumnIndex11));
                formState = formState2;
            } else {
                formState = null;
            }
            return formState;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists all of one user's rows, sorted by ascending favorito first and then by newest fecha
     * within each favorito value. Example: rows (favorito 0, fecha 5), (1, 9) and (0, 7) come back
     * as (0, 7), (0, 5), (1, 9). A NULL fecha sorts last in its group, because SQLite ranks NULL
     * below every number.
     */
    public final ArrayList getPhrasesByFavoriteDate(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFrases WHERE uidUsuario = ? ORDER BY favorito, fecha DESC", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "idFrase");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uidUsuario");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "frase");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notaContexto");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "personaje");
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "nombreElemento");
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoVertical");
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoHorizontal");
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favorito");
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tipoElemento");
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "fecha");
            // The capacity comes from the row count; a uid with no rows, or a null uid, yields an
            // empty list rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                FormState formState = new FormState();
                formState.position = query.getInt(findColumnIndex);
                formState.setTitle(query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2));
                formState.setSubtitle(query.isNull(findColumnIndex3) ? null : query.getString(findColumnIndex3));
                formState.filter = query.isNull(findColumnIndex4) ? null : query.getString(findColumnIndex4);
                formState.setGenre(query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5));
                formState.setStudio(query.isNull(findColumnIndex6) ? null : query.getString(findColumnIndex6));
                formState.setYear(query.isNull(findColumnIndex7) ? null : query.getString(findColumnIndex7));
                formState.setStatus(query.isNull(findColumnIndex8) ? null : query.getString(findColumnIndex8));
                formState.sortOrder = query.getInt(findColumnIndex9);
                formState.pageSize = query.getInt(findColumnIndex10);
                formState.selectedId = query.isNull(findColumnIndex11) ? null : Long.valueOf(query.getLong(findColumnIndex11));
                arrayList.add(formState);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the same rows as getPhrasesByFavoriteDate, but ordered by ascending favorito and
     * then by nombreElemento under SQLite's default binary text comparison. In that comparison,
     * "B" sorts before "a".
     */
    public final ArrayList getPhrasesByElementName(String str) {
        String str2 = str;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFrases WHERE uidUsuario = ? ORDER BY favorito, nombreElemento", 1);
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "idFrase");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uidUsuario");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "frase");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notaContexto");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "personaje");
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "nombreElemento");
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoVertical");
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoHorizontal");
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favorito");
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tipoElemento");
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "fecha");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                FormState formState = new FormState();
                formState.position = query.getInt(findColumnIndex);
                formState.setTitle(query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2));
                formState.setSubtitle(query.isNull(findColumnIndex3) ? null : query.getString(findColumnIndex3));
                formState.filter = query.isNull(findColumnIndex4) ? null : query.getString(findColumnIndex4);
                formState.setGenre(query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5));
                formState.setStudio(query.isNull(findColumnIndex6) ? null : query.getString(findColumnIndex6));
                formState.setYear(query.isNull(findColumnIndex7) ? null : query.getString(findColumnIndex7));
                formState.setStatus(query.isNull(findColumnIndex8) ? null : query.getString(findColumnIndex8));
                formState.sortOrder = query.getInt(findColumnIndex9);
                formState.pageSize = query.getInt(findColumnIndex10);
                formState.selectedId = query.isNull(findColumnIndex11) ? null : Long.valueOf(query.getLong(findColumnIndex11));
                arrayList.add(formState);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Ordered by ascending favorito and then by personaje; only the second sort key differs from
     * the other two list queries.
     */
    public final ArrayList getPhrasesByCharacter(String str) {
        String str2 = str;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TblFrases WHERE uidUsuario = ? ORDER BY favorito, personaje", 1);
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "idFrase");
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uidUsuario");
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "frase");
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notaContexto");
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "personaje");
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "nombreElemento");
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoVertical");
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "uriImagenFondoHorizontal");
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favorito");
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tipoElemento");
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "fecha");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                FormState formState = new FormState();
                formState.position = query.getInt(findColumnIndex);
                formState.setTitle(query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2));
                formState.setSubtitle(query.isNull(findColumnIndex3) ? null : query.getString(findColumnIndex3));
                formState.filter = query.isNull(findColumnIndex4) ? null : query.getString(findColumnIndex4);
                formState.setGenre(query.isNull(findColumnIndex5) ? null : query.getString(findColumnIndex5));
                formState.setStudio(query.isNull(findColumnIndex6) ? null : query.getString(findColumnIndex6));
                formState.setYear(query.isNull(findColumnIndex7) ? null : query.getString(findColumnIndex7));
                formState.setStatus(query.isNull(findColumnIndex8) ? null : query.getString(findColumnIndex8));
                formState.sortOrder = query.getInt(findColumnIndex9);
                formState.pageSize = query.getInt(findColumnIndex10);
                formState.selectedId = query.isNull(findColumnIndex11) ? null : Long.valueOf(query.getLong(findColumnIndex11));
                arrayList.add(formState);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Picks the query from i: 1 sorts by date, 2 by personaje, and any other value, including 0 or
     * a negative number, falls to nombreElemento. Example: i = 3 returns getPhrasesByElementName.
     */
    @Override
    public final ArrayList getPhrasesSorted(String str, int i) {
        if (i == 1) {
            return getPhrasesByFavoriteDate(str);
        }
        return i != 2 ? getPhrasesByElementName(str) : getPhrasesByCharacter(str);
    }

    /**
     * Returns null when the user has no rows. Otherwise it draws an offset in [0, count) and
     * fetches that row, except that a count of 1 skips the random call and uses offset 0. Example:
     * a count of 5 gives an offset from 0 to 4, each equally likely.
     */
    @Override
    public final FormState getRandomPhrase(String str) {
        int countPhrases = countPhrasesForUser(str);
        if (countPhrases == 0) {
            return null;
        }
        // The count and the fetch are separate queries with no transaction around them. If rows
        // are deleted in between, the offset can land past the end and the fetch returns null.
        return getPhraseAtOffset(str, countPhrases > 1 ? Random.Default.nextInt(0, countPhrases) : 0);
    }

    /**
     * Performs the same two-step draw, limited to rows with favorito = 0. Returns null when the
     * user has none of those, even if the user has other rows.
     */
    @Override
    public final FormState getRandomUnfavoritedPhrase(String str) {
        int countUnfavoritedPhrases = countUnfavoritedPhrases(str);
        if (countUnfavoritedPhrases == 0) {
            return null;
        }
        return getUnfavoritedPhraseAtOffset(str, countUnfavoritedPhrases > 1 ? Random.Default.nextInt(0, countUnfavoritedPhrases) : 0);
    }
}
