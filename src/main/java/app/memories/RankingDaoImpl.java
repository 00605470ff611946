/*
 * Reads and writes rows of the TblMiRanking table through Room. Each lookup acquires a pooled
 * RoomSQLiteQuery, binds its arguments by placeholder index, reads at most the first cursor row
 * into an EntryRecord or RankingEntry, and then closes the cursor and releases the query in a
 * finally block. Writes go through the four statement helpers built in the constructor. Each write
 * runs inside a transaction on the one shared RoomDatabase, and that transaction is marked
 * successful only after the statement returns normally. Every method calls assertNotMainThread()
 * before it touches the database, so callers must run these methods off the main thread.
 */
package app.memories;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model2.RankingEntry;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RankingDaoImpl implements FeedDao {
   /**
    * Every method uses this instance, and the four statement helpers below are built against it,
    * so the transactions and the lookup queries all run on one database.
    */
   public final RoomDatabase database;
   public final RankingClearer clearer;
   public final RankingDeleter deleter;
   public final RankingInserter inserter;
   public final RankingPositionUpdater positionUpdater;

   /**
    * Builds each statement helper once, so repeated calls to count(), updateStatus(), deleteById()
    * and insert() reuse the same helper objects instead of creating new ones per call.
    */
   public RankingDaoImpl(RoomDatabase database) {
      this.database = database;
      this.inserter = new RankingInserter(database);
      new AtomicBoolean(false);
      this.positionUpdater = new RankingPositionUpdater(database);
      this.deleter = new RankingDeleter(database);
      this.clearer = new RankingClearer(database);
   }

   /** Deletes every row of TblMiRanking and returns how many were removed. */
   @Override
   public int count() {
      // Room throws IllegalStateException here when called on the main thread, unless the database
      // allows main-thread queries; this happens before any statement is acquired.
      this.database.assertNotMainThread();
      RankingClearer rankingClearerStatement = this.clearer;
      // The statement is fetched before beginTransaction() and handed to release(statement) in
      // the finally block, so that step is reached even when executeUpdateDelete() throws.
      SupportSQLiteStatement statement = rankingClearerStatement.acquire();
      this.database.beginTransaction();

      int result;
      try {
         // Returns the number of rows deleted, for example 5 for a table holding five rows and 0
         // for an empty table.
         result = statement.executeUpdateDelete();
         // Reached only when the delete returns; if it throws, endTransaction() in the finally
         // block rolls the delete back instead of committing it.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         rankingClearerStatement.release(statement);
      }
      return result;
   }

   /** Sets the posicion of the row with the given idMiRanking. */
   @Override
   public int updateStatus(int position, int rankingId) {
      this.database.assertNotMainThread();
      RankingPositionUpdater rankingPositionUpdaterStatement = this.positionUpdater;
      SupportSQLiteStatement statement = rankingPositionUpdaterStatement.acquire();
      // Index 1 takes the new posicion and index 2 the idMiRanking of the target row, matching the
      // order of the placeholders in RankingPositionUpdater's UPDATE.
      statement.bindLong(1, position);
      statement.bindLong(2, rankingId);
      this.database.beginTransaction();

      int _result;
      try {
         // Returns the number of rows changed: updateStatus(3, 42) gives 1 when a row with
         // idMiRanking 42 exists and its posicion becomes 3, and 0 when no such row exists.
         _result = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // This is in the finally block, so it runs whether or not executeUpdateDelete() throws.
         rankingPositionUpdaterStatement.release(statement);
      }
      return _result;
   }

   /**
    * Finds the row for user nombrePerfil with the given nombreElemento, tipoElemento and genero
    * whose anyoRanking is NULL, or returns null when nothing matches. Parameter order differs from
    * placeholder order: the last parameter binds placeholder 1.
    */
   @Override
   public EntryRecord findByUserAndId(String nombreElemento, Integer tipoElemento, String genero, String nombrePerfil) {
      // The 4 passed to acquire() must equal the number of ? placeholders in the SQL; the query
      // object comes from Room's pool and goes back to it in release().
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TblMiRanking WHERE uidUsuario = ? AND nombreElemento = ? AND tipoElemento = ? AND genero = ? AND anyoRanking IS NULL", 4);
      // A null argument is bound as NULL, and a comparison such as uidUsuario = NULL is never true
      // in SQL, so any null argument here makes the lookup return null.
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      if (nombreElemento == null) {
         sqlQuery.bindNull(2);
      } else {
         sqlQuery.bindString(2, nombreElemento);
      }
      if (tipoElemento == null) {
         sqlQuery.bindNull(3);
      } else {
         sqlQuery.bindLong(3, tipoElemento.intValue());
      }
      if (genero == null) {
         sqlQuery.bindNull(4);
      } else {
         sqlQuery.bindString(4, genero);
      }
      // The thread check runs before db.query(), which is the first database access this method
      // makes.
      this.database.assertNotMainThread();
      EntryRecord entryRecord = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         // Columns are found by name because SELECT * returns them in table order;
         // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException if a column is absent.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "idMiRanking");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "posicion");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "nombreElemento");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "anyoRanking");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "genero");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "peores");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenVertical");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenHorizontal");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "tipoElemento");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "uidUsuario");
         // Only the first row is read. With no match, moveToFirst() returns false and entryRecord
         // stays null; any further matching rows are ignored.
         if (cursor.moveToFirst()) {
            EntryRecord mirankingEntity2 = new EntryRecord();
            // Fields are filled from columns under other names: count from posicion, parentId from
            // anyoRanking, slug from genero, order from peores, image and description from the
            // vertical and horizontal image URIs, sortKey from tipoElemento and code from
            // uidUsuario. RankingInserter.bind writes the same fields back to the same columns.
            mirankingEntity2.id = cursor.getInt(columnIndexOrThrow);
            mirankingEntity2.count = cursor.getInt(columnIndexOrThrow2);
            mirankingEntity2.nombreElemento = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            // Nullable columns are tested with isNull first, so a NULL becomes a Java null rather
            // than a number read by getInt.
            mirankingEntity2.parentId = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
            mirankingEntity2.slug = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
            mirankingEntity2.order = cursor.getInt(columnIndexOrThrow6);
            mirankingEntity2.image = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
            mirankingEntity2.description = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
            mirankingEntity2.sortKey = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
            mirankingEntity2.code = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
            entryRecord = mirankingEntity2;
         }
      } finally {
         // The cursor is closed before the query goes back to Room's pool, and both steps run even
         // when reading a column throws; sqlQuery must not be used after release().
         cursor.close();
         sqlQuery.release();
      }
      return entryRecord;
   }

   /**
    * The finally block makes endTransaction() follow beginTransaction() even when the insert
    * throws.
    */
   @Override
   public long insert(EntryRecord mirankingEntity) {
      this.database.assertNotMainThread();
      this.database.beginTransaction();
      long result;

      try {
         // Returns the rowid of the written row; the transaction is marked successful only if this
         // call returns without throwing.
         result = this.inserter.insertAndReturnId(mirankingEntity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return result;
   }

   /**
    * Finds a row for user nombrePerfil at the exact posicion and tipoElemento, with the given
    * genero, anyoRanking NULL and peores 0, and returns it as a RankingEntry, or null when none
    * matches.
    */
   @Override
   public RankingEntry findPageByUser(String genero, String nombrePerfil, int tipoElemento, int posicion, int limit) {
      // posicion is fixed by the WHERE clause, so every matching row ties in the ORDER BY. The
      // extra column isSelected is the text literal 'False' on every row.
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND genero = ? AND anyoRanking IS NULL AND peores = 0 ORDER BY posicion LIMIT ?", 5);

      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      // The primitive int arguments are always bound as numbers. Only the String arguments can
      // become NULL, and a null genero or nombrePerfil then matches no row.
      sqlQuery.bindLong(2, tipoElemento);
      sqlQuery.bindLong(3, posicion);
      if (genero == null) {
         sqlQuery.bindNull(4);
      } else {
         sqlQuery.bindString(4, genero);
      }
      // limit is the last placeholder; a limit of 0 yields no rows, so the method returns null.
      sqlQuery.bindLong(5, limit);
      this.database.assertNotMainThread();
      RankingEntry rankingEntry = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);

      try {
         // Columns are read by fixed positions 0 to 10, which follow the SELECT list, so any
         // change to that list must move these indexes with it.
         if (cursor.moveToFirst()) {
            Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
            int posicionRanking = cursor.getInt(2);
            Integer rankingYear = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
            String rankingCategory = cursor.isNull(4) ? null : cursor.getString(4);
            int worstFlag = cursor.getInt(5);
            String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
            String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
            Integer rankingType = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
            String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
            // Column 10 holds the text 'False' and is never NULL. SQLite turns text with no
            // leading digits into 0 for getInt, so selectedBoolean comes out as Boolean.FALSE.
            Integer selectedFlag = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
            Boolean selectedBoolean = selectedFlag != null ? Boolean.valueOf(selectedFlag.intValue() != 0) : null;

            // RankingEntry takes posicion as its second argument and nombreElemento as its third,
            // the reverse of their column positions 2 and 1.
            rankingEntry = new RankingEntry(
               idMiRanking,
               posicionRanking,
               nombreElemento,
               rankingYear,
               rankingCategory,
               worstFlag,
               uriImagenVertical,
               uriImagenHorizontal,
               rankingType,
               uidUsuario,
               selectedBoolean
            );
         }

      } finally {
         cursor.close();
         sqlQuery.release();
      }

      return rankingEntry;
   }

   /**
    * Finds the row for user nombrePerfil with the given nombreElemento and tipoElemento where
    * anyoRanking and genero are NULL and peores is 1; returns null when none matches or when any
    * argument is null.
    */
   @Override
   public EntryRecord findByIdAndUser(String nombreElemento, Integer tipoElemento, String nombrePerfil) {
      // Unlike findByUserAndId, this query has 3 placeholders, because the SQL itself fixes genero
      // to NULL and peores to 1.
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TblMiRanking WHERE uidUsuario = ? AND nombreElemento = ? AND tipoElemento = ? AND anyoRanking IS NULL AND genero IS NULL AND peores = 1", 3);
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      if (nombreElemento == null) {
         sqlQuery.bindNull(2);
      } else {
         sqlQuery.bindString(2, nombreElemento);
      }
      if (tipoElemento == null) {
         sqlQuery.bindNull(3);
      } else {
         sqlQuery.bindLong(3, tipoElemento.intValue());
      }
      this.database.assertNotMainThread();
      EntryRecord mirankingEntity = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "idMiRanking");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "posicion");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "nombreElemento");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "anyoRanking");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "genero");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "peores");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenVertical");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenHorizontal");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "tipoElemento");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "uidUsuario");
         // Uses the same by-name column lookup and the same column-to-field mapping as
         // findByUserAndId.
         if (cursor.moveToFirst()) {
            EntryRecord mirankingEntity2 = new EntryRecord();
            mirankingEntity2.id = cursor.getInt(columnIndexOrThrow);
            mirankingEntity2.count = cursor.getInt(columnIndexOrThrow2);
            mirankingEntity2.nombreElemento = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            mirankingEntity2.parentId = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
            mirankingEntity2.slug = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
            mirankingEntity2.order = cursor.getInt(columnIndexOrThrow6);
            mirankingEntity2.image = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
            mirankingEntity2.description = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
            mirankingEntity2.sortKey = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
            mirankingEntity2.code = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
            mirankingEntity = mirankingEntity2;
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return mirankingEntity;
   }

   /**
    * Page lookup for rows with peores 1 and both genero and anyoRanking NULL, at the exact
    * tipoElemento and posicion for user nombrePerfil.
    */
   @Override
   public RankingEntry findPageByStatus(int tipoElemento, int posicion, int limit, String nombrePerfil) {
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND genero IS NULL AND anyoRanking IS NULL AND genero IS NULL AND peores = 1 ORDER BY posicion LIMIT ?", 4);
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      sqlQuery.bindLong(2, tipoElemento);
      sqlQuery.bindLong(3, posicion);
      // This query has only four placeholders, so limit goes to index 4 here rather than the 5 or
      // 6 used by the other page lookups.
      sqlQuery.bindLong(4, limit);
      this.database.assertNotMainThread();
      RankingEntry rankingEntry2 = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         if (cursor.moveToFirst()) {
            Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
            int posicionRanking = cursor.getInt(2);
            Integer rankingYear = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
            String rankingCategory = cursor.isNull(4) ? null : cursor.getString(4);
            // The WHERE clause requires peores = 1, so every row read here has 1 in column 5.
            int worstFlag = cursor.getInt(5);
            String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
            String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
            Integer rankingType = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
            String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
            Integer selectedFlag = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
            Boolean selectedBoolean = selectedFlag != null ? Boolean.valueOf(selectedFlag.intValue() != 0) : null;

            rankingEntry2 = new RankingEntry(
               idMiRanking,
               posicionRanking,
               nombreElemento,
               rankingYear,
               rankingCategory,
               worstFlag,
               uriImagenVertical,
               uriImagenHorizontal,
               rankingType,
               uidUsuario,
               selectedBoolean
            );
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return rankingEntry2;
   }

   /**
    * Finds the row for user nombrePerfil with the given nombreElemento, tipoElemento and
    * anyoRanking where genero is NULL; this query has no peores filter.
    */
   @Override
   public EntryRecord findByUserAndType(String nombreElemento, Integer tipoElemento, Integer anyoRanking, String nombrePerfil) {
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TblMiRanking WHERE uidUsuario = ? AND nombreElemento = ? AND tipoElemento = ? AND anyoRanking = ? AND genero IS NULL", 4);
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      if (nombreElemento == null) {
         sqlQuery.bindNull(2);
      } else {
         sqlQuery.bindString(2, nombreElemento);
      }
      if (tipoElemento == null) {
         sqlQuery.bindNull(3);
      } else {
         sqlQuery.bindLong(3, tipoElemento.intValue());
      }
      // Here anyoRanking is compared with = rather than IS NULL, so a null year binds NULL and
      // matches nothing. Rows with no year are reached through findByUserAndIdAndType instead.
      if (anyoRanking == null) {
         sqlQuery.bindNull(4);
      } else {
         sqlQuery.bindLong(4, anyoRanking.intValue());
      }
      this.database.assertNotMainThread();
      EntryRecord mirankingEntity = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "idMiRanking");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "posicion");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "nombreElemento");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "anyoRanking");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "genero");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "peores");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenVertical");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenHorizontal");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "tipoElemento");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "uidUsuario");
         // If several rows match, the first one the cursor returns is kept; the query has no ORDER
         // BY, so SQLite decides which row comes first.
         if (cursor.moveToFirst()) {
            EntryRecord mirankingEntity2 = new EntryRecord();
            mirankingEntity2.id = cursor.getInt(columnIndexOrThrow);
            mirankingEntity2.count = cursor.getInt(columnIndexOrThrow2);
            mirankingEntity2.nombreElemento = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            mirankingEntity2.parentId = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
            mirankingEntity2.slug = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
            mirankingEntity2.order = cursor.getInt(columnIndexOrThrow6);
            mirankingEntity2.image = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
            mirankingEntity2.description = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
            mirankingEntity2.sortKey = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
            mirankingEntity2.code = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
            mirankingEntity = mirankingEntity2;
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return mirankingEntity;
   }

   /**
    * Page lookup with both genero and anyoRanking matched by value and peores 0, at the given
    * tipoElemento and posicion for user nombrePerfil.
    */
   @Override
   public RankingEntry findPageByFilters(int tipoElemento, int posicion, String genero, Integer anyoRanking, int limit, String nombrePerfil) {
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND genero = ? AND anyoRanking = ? AND peores = 0 ORDER BY posicion LIMIT ?", 6);
      // The six placeholders are bound in the SQL's order: user, tipoElemento, posicion, genero,
      // anyoRanking, limit. nombrePerfil is the last parameter but is bound first.
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      sqlQuery.bindLong(2, tipoElemento);
      sqlQuery.bindLong(3, posicion);
      if (genero == null) {
         sqlQuery.bindNull(4);
      } else {
         sqlQuery.bindString(4, genero);
      }
      // A null anyoRanking or genero is bound as NULL, which no row can equal, so the method then
      // returns null.
      if (anyoRanking == null) {
         sqlQuery.bindNull(5);
      } else {
         sqlQuery.bindLong(5, anyoRanking.intValue());
      }
      sqlQuery.bindLong(6, limit);
      this.database.assertNotMainThread();
      RankingEntry rankingEntry2 = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         if (cursor.moveToFirst()) {
            Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));

            String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);

            int posicionRanking = cursor.getInt(2);

            Integer rankingYear = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));

            String rankingCategory = cursor.isNull(4) ? null : cursor.getString(4);

            int worstFlag = cursor.getInt(5);

            String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);

            String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);

            Integer rankingType = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));

            String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);

            // As in findPageByUser, the 'False' literal reads as 0, so selectedBoolean is
            // Boolean.FALSE.
            Integer selectedFlag = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));

            Boolean selectedBoolean = selectedFlag != null ? Boolean.valueOf(selectedFlag.intValue() != 0) : null;

            rankingEntry2 = new RankingEntry(
               idMiRanking,
               posicionRanking,
               nombreElemento,
               rankingYear,
               rankingCategory,
               worstFlag,
               uriImagenVertical,
               uriImagenHorizontal,
               rankingType,
               uidUsuario,
               selectedBoolean
            );
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return rankingEntry2;
   }

   /**
    * Page lookup with anyoRanking matched by value, genero NULL and peores 0. Together with
    * findPageByUser, findPageByFilters and findPageByState, it covers the four combinations of
    * genero and anyoRanking being given or NULL for peores 0 rows.
    */
   @Override
   public RankingEntry findPageByUserAndType(int tipoElemento, int posicion, Integer anyoRanking, int limit, String userId) {
      // Five placeholders: userId is the last parameter but fills placeholder 1, and limit fills
      // placeholder 5.
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND anyoRanking = ? AND genero IS NULL AND peores = 0 ORDER BY posicion LIMIT ?", 5);
      if (userId == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, userId);
      }
      sqlQuery.bindLong(2, tipoElemento);
      sqlQuery.bindLong(3, posicion);
      // A null anyoRanking binds NULL; because the SQL uses anyoRanking = ?, no row then matches
      // and the method returns null.
      if (anyoRanking == null) {
         sqlQuery.bindNull(4);
      } else {
         sqlQuery.bindLong(4, anyoRanking.intValue());
      }
      sqlQuery.bindLong(5, limit);
      this.database.assertNotMainThread();
      RankingEntry rankingEntry2 = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         if (cursor.moveToFirst()) {
            Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
            int posicionRanking = cursor.getInt(2);
            Integer rankingYear = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
            String rankingCategory = cursor.isNull(4) ? null : cursor.getString(4);
            int worstFlag = cursor.getInt(5);
            String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
            String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
            Integer rankingType = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
            String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
            Integer selectedFlag = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
            Boolean selectedBoolean = selectedFlag != null ? Boolean.valueOf(selectedFlag.intValue() != 0) : null;

            rankingEntry2 = new RankingEntry(
               idMiRanking,
               posicionRanking,
               nombreElemento,
               rankingYear,
               rankingCategory,
               worstFlag,
               uriImagenVertical,
               uriImagenHorizontal,
               rankingType,
               uidUsuario,
               selectedBoolean
            );
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return rankingEntry2;
   }

   /**
    * Page lookup for peores 0 rows where both anyoRanking and genero are NULL, at the given
    * tipoElemento and posicion for user nombrePerfil.
    */
   @Override
   public RankingEntry findPageByState(int tipoElemento, int posicion, int limit, String nombrePerfil) {
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND anyoRanking IS NULL AND genero IS NULL AND peores = 0 ORDER BY posicion LIMIT ?", 4);
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      sqlQuery.bindLong(2, tipoElemento);
      sqlQuery.bindLong(3, posicion);
      // limit is the fourth and last placeholder in this query.
      sqlQuery.bindLong(4, limit);
      this.database.assertNotMainThread();
      RankingEntry rankingEntry2 = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         if (cursor.moveToFirst()) {
            Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
            int posicionRanking = cursor.getInt(2);
            Integer rankingYear = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
            String rankingCategory = cursor.isNull(4) ? null : cursor.getString(4);
            int worstFlag = cursor.getInt(5);
            String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
            String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
            Integer rankingType = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
            String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
            Integer selectedFlag = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
            Boolean selectedBoolean = selectedFlag != null ? Boolean.valueOf(selectedFlag.intValue() != 0) : null;

            rankingEntry2 = new RankingEntry(
               idMiRanking,
               posicionRanking,
               nombreElemento,
               rankingYear,
               rankingCategory,
               worstFlag,
               uriImagenVertical,
               uriImagenHorizontal,
               rankingType,
               uidUsuario,
               selectedBoolean
            );
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return rankingEntry2;
   }

   /**
    * Finds the row for user nombrePerfil with the given nombreElemento and tipoElemento where
    * anyoRanking and genero are NULL. With no peores filter, it can return a row that
    * findByIdAndUser, which requires peores 1, would also return.
    */
   @Override
   public EntryRecord findByUserAndIdAndType(String nombreElemento, Integer tipoElemento, String nombrePerfil) {
      RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TblMiRanking WHERE uidUsuario = ? AND nombreElemento = ? AND tipoElemento = ? AND anyoRanking IS NULL AND genero IS NULL", 3);
      if (nombrePerfil == null) {
         sqlQuery.bindNull(1);
      } else {
         sqlQuery.bindString(1, nombrePerfil);
      }
      if (nombreElemento == null) {
         sqlQuery.bindNull(2);
      } else {
         sqlQuery.bindString(2, nombreElemento);
      }
      if (tipoElemento == null) {
         sqlQuery.bindNull(3);
      } else {
         sqlQuery.bindLong(3, tipoElemento.intValue());
      }
      this.database.assertNotMainThread();
      EntryRecord mirankingEntity = null;
      RoomDatabase db = this.database;
      Cursor cursor = db.query(sqlQuery);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "idMiRanking");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "posicion");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "nombreElemento");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "anyoRanking");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "genero");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "peores");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenVertical");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "uriImagenHorizontal");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "tipoElemento");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "uidUsuario");
         // When both a peores 0 row and a peores 1 row match, the row kept is whichever the cursor
         // returns first, since the query has no ORDER BY.
         if (cursor.moveToFirst()) {
            EntryRecord mirankingEntity2 = new EntryRecord();
            mirankingEntity2.id = cursor.getInt(columnIndexOrThrow);
            mirankingEntity2.count = cursor.getInt(columnIndexOrThrow2);
            mirankingEntity2.nombreElemento = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            mirankingEntity2.parentId = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
            mirankingEntity2.slug = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
            mirankingEntity2.order = cursor.getInt(columnIndexOrThrow6);
            mirankingEntity2.image = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
            mirankingEntity2.description = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
            mirankingEntity2.sortKey = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
            mirankingEntity2.code = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
            mirankingEntity = mirankingEntity2;
         }
      } finally {
         cursor.close();
         sqlQuery.release();
      }
      return mirankingEntity;
   }

   /**
    * Deletes the rows whose idMiRanking equals the argument and returns how many were removed, for
    * example 0 when no row has that id.
    */
   @Override
   public int deleteById(int idMiRanking) {
      this.database.assertNotMainThread();
      RankingDeleter rankingDeleterStatement = this.deleter;
      SupportSQLiteStatement statement = rankingDeleterStatement.acquire();
      // Index 1 is the single placeholder in RankingDeleter's DELETE.
      statement.bindLong(1, idMiRanking);
      this.database.beginTransaction();
      int _result;

      try {
         _result = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         rankingDeleterStatement.release(statement);
      }
      return _result;
   }
}
