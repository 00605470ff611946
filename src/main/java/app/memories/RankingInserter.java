package app.memories;

import l1.n_2;
import p1.g_2;

/**
 * Binds an EntryRecord to the INSERT in createQuery(). Indexes 1 to 10 follow that column list, so the two
 * must change together.
 */
public final class RankingInserter extends l1.g_2 {
   @Override
   public final void d(g_2 statement, Object value) {
      EntryRecord mirankingEntity = (EntryRecord) value;
      // nullif in the SQL turns an idMiRanking of 0 into NULL, so 0 means "no id" and is never
      // stored as a key.
      statement.p(1, mirankingEntity.id);
      statement.p(2, mirankingEntity.count);
      String nombreElemento = mirankingEntity.nombreElemento;
      if (nombreElemento == null) {
         statement.y(3);
      } else {
         statement.t(nombreElemento, 3);
      }
      Integer anyoRanking = mirankingEntity.parentId;
      if (anyoRanking == null) {
         statement.y(4);
      } else {
         statement.p(4, anyoRanking.intValue());
      }
      String genero = mirankingEntity.slug;
      if (genero == null) {
         statement.y(5);
      } else {
         statement.t(genero, 5);
      }
      statement.p(6, mirankingEntity.order);
      String uriImagenVertical = mirankingEntity.image;
      if (uriImagenVertical == null) {
         statement.y(7);
      } else {
         statement.t(uriImagenVertical, 7);
      }
      String uriImagenHorizontal = mirankingEntity.description;
      if (uriImagenHorizontal == null) {
         statement.y(8);
      } else {
         statement.t(uriImagenHorizontal, 8);
      }
      Integer tipoElemento = mirankingEntity.sortKey;
      if (tipoElemento == null) {
         statement.y(9);
      } else {
         statement.p(9, tipoElemento.intValue());
      }
      String uidUsuario = mirankingEntity.code;
      if (uidUsuario == null) {
         statement.y(10);
      } else {
         statement.t(uidUsuario, 10);
      }
   }

   public RankingInserter(n_2 database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE replaces a row that conflicts on a uniqueness constraint instead of failing the
      // insert.
      return "INSERT OR REPLACE INTO `TblMiRanking` (`idMiRanking`,`posicion`,`nombreElemento`,`anyoRanking`,`genero`,`peores`,`uriImagenVertical`,`uriImagenHorizontal`,`tipoElemento`,`uidUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
   }
}
