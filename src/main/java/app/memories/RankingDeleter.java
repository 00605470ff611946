/*
 * Shared Room statement that deletes the TblMiRanking row whose idMiRanking is bound at index 1;
 * RankingDaoImpl.deleteById binds and runs it.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RankingDeleter extends SharedSQLiteStatement {
   public RankingDeleter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TblMiRanking WHERE idMiRanking = ?";
   }
}
