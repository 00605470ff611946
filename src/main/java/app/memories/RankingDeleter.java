package app.memories;

import l1.n_2;
import l1.t;

/**
 * Only rows whose idMiRanking equals placeholder 1 are deleted.
 */
public final class RankingDeleter extends t {
   public RankingDeleter(n_2 database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TblMiRanking WHERE idMiRanking = ?";
   }
}
