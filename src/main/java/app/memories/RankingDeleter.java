package app.memories;

import l1.n_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Only rows whose idMiRanking equals placeholder 1 are deleted.
 */
public final class RankingDeleter extends SharedSQLiteStatement {
   public RankingDeleter(n_2 database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TblMiRanking WHERE idMiRanking = ?";
   }
}
