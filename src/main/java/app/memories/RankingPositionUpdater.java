/*
 * Shared Room statement that sets posicion (index 1) on the row whose idMiRanking is bound at
 * index 2; RankingDaoImpl.updateStatus binds both values in that order.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RankingPositionUpdater extends SharedSQLiteStatement {
   public RankingPositionUpdater(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE TblMiRanking SET posicion = ? WHERE idMiRanking = ?";
   }
}
