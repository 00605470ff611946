/*
 * Guards one vote for the annual anime ranking with a transaction on the node it is run against.
 * If that node is empty, it writes 1 there and sets the shared BooleanRef to true; otherwise it
 * sets it to false. On completion with the flag true, it starts a VoteTransactionHandler
 * transaction on RankingAnualAnimes/Ranquines/<year>/<itemName> to add the vote.
 */
package app.callbacks2;

import app.model.SeasonalAnimeRanking;
import app.util.RankingRepository;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class AnnualRankingTransaction implements Transaction.Handler {

  public final kotlin.jvm.internal.Ref.BooleanRef state;

  public final RankingRepository tracker;

  public final DatabaseReference database;

  public final SeasonalAnimeRanking vote;

  public AnnualRankingTransaction(kotlin.jvm.internal.Ref.BooleanRef state, RankingRepository tracker,
      DatabaseReference database, SeasonalAnimeRanking vote) {
    super();
    this.state = state;
    this.tracker = tracker;
    this.database = database;
    this.vote = vote;
  }

  @Override
  public final Transaction.Result doTransaction(MutableData currentData) {
    // The marker is only written when absent, so the points are counted once.
    if (currentData.getValue() != null) {
      // Firebase may rerun doTransaction, so state.element holds the result of the last attempt, and onComplete()
      // reads that.
      this.state.element = false;
    } else {
      // Writing 1 claims the node, so a later run against the same node sees a value and takes the
      // other branch.
      currentData.setValue(1);
      this.state.element = true;
    }

    // Success is returned in both branches; when the marker already existed the data is left as it
    // was.
    return Transaction.success(currentData);
  }

  @Override
  public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
    System.out.println("Transacción control votacion animes temporada completada");
    DatabaseReference database = this.database;
    SeasonalAnimeRanking vote = this.vote;
    // error and committed are not read; the follow-up depends only on the flag from the last
    // doTransaction run.
    boolean firstVote = this.state.element;
    if (firstVote) {
      String name = vote.itemName;
      // A vote without itemName has no child to update, so nothing further happens.
      if (name != null) {
        database.child("RankingAnualAnimes/Ranquines/" + vote.year).child(name).runTransaction(new VoteTransactionHandler(vote));
      }
    }
  }

}
