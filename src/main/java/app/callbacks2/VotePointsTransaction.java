/*
 * Adds one vote's points to an anime's ranking record inside a database transaction. The vote's
 * rank picks the change: ranks 1, 2 and 3 add 30, 20 and 10 and bump cantMejor1, 2 or 3. Rank 4
 * subtracts 30, rank 5 subtracts 20, and any other rank subtracts 10, bumping cantPeor1, 2 or 3.
 * Each case stores its change as ultimosPuntos. A new record also takes the vote's name, and every
 * run copies the vote's image URIs onto the record.
 */
package app.callbacks2;

import app.model.SeasonalAnimeRanking;
import app.model2.RankingAnimeSeasonFb;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class VotePointsTransaction implements Transaction.Handler {

  /**
   * Supplies itemName, both image URIs and rank, and is read again on every run of doTransaction.
   */
  public final SeasonalAnimeRanking vote;

  public VotePointsTransaction(SeasonalAnimeRanking vote) {
    super();
    this.vote = vote;
  }

  @Override
  public final Transaction.Result doTransaction(MutableData currentData) {
    RankingAnimeSeasonFb instancia;
    // When hasChildren() is false, a new record is built from the vote's name and image URIs. Otherwise the
    // stored record is read and updated.
    if (!currentData.hasChildren()) {
      // Points and counters start from the model's defaults; if those are 0, a rank 2 vote yields
      // 20 points, cantMejor2 of 1 and ultimosPuntos of 20.
      instancia = new RankingAnimeSeasonFb();
      instancia.setNombre(this.vote.itemName);
      instancia.setUriImagenVertical(this.vote.imageVerticalUri);
      instancia.setUriImagenHorizontal(this.vote.imageHorizontalUri);
      // Ranks outside 1 to 5, including 0 and negatives, fall to the default branch and count as
      // minus 10 in cantPeor3.
      switch (this.vote.rank) {
        case 1:
          instancia.setPuntos(instancia.getPuntos() + 30);
          instancia.setCantMejor1(instancia.getCantMejor1() + 1);
          instancia.setUltimosPuntos(30);
          break;
        case 2:
          instancia.setPuntos(instancia.getPuntos() + 20);
          instancia.setCantMejor2(instancia.getCantMejor2() + 1);
          instancia.setUltimosPuntos(20);
          break;
        case 3:
          instancia.setPuntos(instancia.getPuntos() + 10);
          instancia.setCantMejor3(instancia.getCantMejor3() + 1);
          instancia.setUltimosPuntos(10);
          break;
        case 4:
          // No lower bound is checked, so worst votes can push the total below zero.
          instancia.setPuntos(instancia.getPuntos() - 30);
          instancia.setCantPeor1(instancia.getCantPeor1() + 1);
          instancia.setUltimosPuntos(-30);
          break;
        case 5:
          instancia.setPuntos(instancia.getPuntos() - 20);
          instancia.setCantPeor2(instancia.getCantPeor2() + 1);
          instancia.setUltimosPuntos(-20);
          break;
        default:
          instancia.setPuntos(instancia.getPuntos() - 10);
          instancia.setCantPeor3(instancia.getCantPeor3() + 1);
          instancia.setUltimosPuntos(-10);
      }
    } else {
      // If the stored value reads back as null, every update below is skipped and null goes to setValue.
      instancia = (RankingAnimeSeasonFb) currentData.getValue(RankingAnimeSeasonFb.class);
      if (instancia != null) {
        // The image URIs are replaced by this vote's values each time, so the latest vote's URIs
        // win, while the stored name is kept.
        instancia.setUriImagenVertical(this.vote.imageVerticalUri);
      }
      if (instancia != null) {
        instancia.setUriImagenHorizontal(this.vote.imageHorizontalUri);
      }
      // Example: a stored record with 50 points and a rank 4 vote ends with 20 points, cantPeor1
      // one higher and ultimosPuntos -30.
      switch (this.vote.rank) {
        case 1:
          if (instancia != null) {
            instancia.setPuntos(instancia.getPuntos() + 30);
          }
          if (instancia != null) {
            instancia.setCantMejor1(instancia.getCantMejor1() + 1);
          }
          if (instancia != null) {
            instancia.setUltimosPuntos(30);
          }
          break;
        case 2:
          if (instancia != null) {
            instancia.setPuntos(instancia.getPuntos() + 20);
          }
          if (instancia != null) {
            instancia.setCantMejor2(instancia.getCantMejor2() + 1);
          }
          if (instancia != null) {
            instancia.setUltimosPuntos(20);
          }
          break;
        case 3:
          if (instancia != null) {
            instancia.setPuntos(instancia.getPuntos() + 10);
          }
          if (instancia != null) {
            instancia.setCantMejor3(instancia.getCantMejor3() + 1);
          }
          if (instancia != null) {
            instancia.setUltimosPuntos(10);
          }
          break;
        case 4:
          if (instancia != null) {
            instancia.setPuntos(instancia.getPuntos() - 30);
          }
          if (instancia != null) {
            instancia.setCantPeor1(instancia.getCantPeor1() + 1);
          }
          if (instancia != null) {
            instancia.setUltimosPuntos(-30);
          }
          break;
        case 5:
          if (instancia != null) {
            instancia.setPuntos(instancia.getPuntos() - 20);
          }
          if (instancia != null) {
            instancia.setCantPeor2(instancia.getCantPeor2() + 1);
          }
          if (instancia != null) {
            instancia.setUltimosPuntos(-20);
          }
          break;
        default:
          if (instancia != null) {
            instancia.setPuntos(instancia.getPuntos() - 10);
          }
          if (instancia != null) {
            instancia.setCantPeor3(instancia.getCantPeor3() + 1);
          }
          if (instancia != null) {
            instancia.setUltimosPuntos(-10);
          }
      }
    }
    // The whole record is written back; if the database reruns doTransaction with newer data, the
    // vote is applied to that data instead.
    currentData.setValue(instancia);
    return Transaction.success(currentData);
  }

  @Override
  public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
    System.out.println("Transacción votacion animes temporada completada");
  }

}
