/*
 * Writes one EntryRecord into TblMiRanking with INSERT OR REPLACE. Room's EntityInsertionAdapter
 * compiles createQuery() and calls bind() to copy the record's ten values onto the placeholders,
 * and RankingDaoImpl.insert() runs the write inside a transaction.
 */
package app.memories;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an EntryRecord to the INSERT in createQuery(). Indexes 1 to 10 follow that column list, so the two
 * must change together.
 */
public final class RankingInserter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      // The cast throws ClassCastException for any other object type, so only EntryRecord values
      // may be passed in.
      EntryRecord mirankingEntity = (EntryRecord) value;
      // The id feeds nullif(?, 0) in the SQL, so an id of 0 is written as NULL rather than 0.
      statement.bindLong(1, mirankingEntity.id);
      statement.bindLong(2, mirankingEntity.count);
      String nombreElemento = mirankingEntity.nombreElemento;
      if (nombreElemento == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, nombreElemento);
      }
      // Reference fields are bound as NULL when they are null; the primitive id, count and order
      // fields are always bound as numbers.
      Integer anyoRanking = mirankingEntity.parentId;
      if (anyoRanking == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, anyoRanking.intValue());
      }
      String genero = mirankingEntity.slug;
      if (genero == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, genero);
      }
      statement.bindLong(6, mirankingEntity.order);
      String uriImagenVertical = mirankingEntity.image;
      if (uriImagenVertical == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, uriImagenVertical);
      }
      String uriImagenHorizontal = mirankingEntity.description;
      if (uriImagenHorizontal == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, uriImagenHorizontal);
      }
      Integer tipoElemento = mirankingEntity.sortKey;
      if (tipoElemento == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, tipoElemento.intValue());
      }
      String uidUsuario = mirankingEntity.code;
      if (uidUsuario == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, uidUsuario);
      }
   }

   public RankingInserter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE deletes any existing row that conflicts on a unique constraint and writes this
      // one in its place, so insert() does not fail on such a conflict.
      return "INSERT OR REPLACE INTO `TblMiRanking` (`idMiRanking`,`posicion`,`nombreElemento`,`anyoRanking`,`genero`,`peores`,`uriImagenVertical`,`uriImagenHorizontal`,`tipoElemento`,`uidUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
   }
}
