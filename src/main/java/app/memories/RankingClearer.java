package app.memories;

import l1.n_2;
import l1.t;

/**
 * There is no WHERE clause, so every TblMiRanking row is deleted.
 */
public final class RankingClearer extends t {
   public RankingClearer(n_2 database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TblMiRanking";
   }
}
