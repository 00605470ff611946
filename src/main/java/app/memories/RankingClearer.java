package app.memories;

import l1.n_2;
import androidx.room.SharedSQLiteStatement;

/**
 * There is no WHERE clause, so every TblMiRanking row is deleted.
 */
public final class RankingClearer extends SharedSQLiteStatement {
   public RankingClearer(n_2 database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TblMiRanking";
   }
}
