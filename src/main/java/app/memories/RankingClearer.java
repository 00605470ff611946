/*
 * Shared Room statement that deletes every row of TblMiRanking; RankingDaoImpl.count() runs it
 * inside a transaction.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RankingClearer extends SharedSQLiteStatement {
   public RankingClearer(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TblMiRanking";
   }
}
