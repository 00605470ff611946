/*
 * Success listener for an earlier write that decides whether a second write is needed. For ranking
 * type 1 it writes an AnnualWaifuRanking summary under RankingWaifus/Anyo/Propuestas or Aprobadas
 * plus the year, keyed by the repository's proposal or approved key. That write reports through
 * ResultCallback or GenericErrorHandler. Any other type reports code 1 at once.
 */
package app.ranking.waifus;

import app.callbacks2.GenericErrorHandler;
import app.model2.AnnualWaifuRanking;
import app.model2.WaifuRanking;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaifuSubmitCallback implements OnSuccessListener {
  public final int rankingType;
  public final WaifuRanking waifu;
  public final boolean isProposal;
  public final Function1 result;

  protected final void onSuccess(Void unused) {
    int rankingType = this.rankingType;
    WaifuRanking objWaifuFB = this.waifu;
    boolean isProposal = this.isProposal;
    Function1 result = this.result;
    Intrinsics.checkNotNullParameter(objWaifuFB, "$objWaifuFB");
    Intrinsics.checkNotNullParameter(result, "$result");
    if (rankingType == 1) {
      // The yearly ranking also keeps an entry under its year node
      int year = objWaifuFB.getYear();
      // For year N the path ends in "/N", under Propuestas for a proposal and Aprobadas otherwise.
      String refPath = new StringBuilder().append(isProposal ? "RankingWaifus/Anyo/Propuestas/" : "RankingWaifus/Anyo/Aprobadas/").append(year).toString();
      // The key is chosen by the same flag as the path, so proposals and approved entries keep
      // separate key schemes.
      String uid = isProposal ? WaifuRankingRepository.getProposalKey(objWaifuFB) : WaifuRankingRepository.getApprovedKey(objWaifuFB);
      Integer seasonId;
      // A null season ID is stored as 0, and the fourth constructor argument is always 0.
      AnnualWaifuRanking docWaifuFB = new AnnualWaifuRanking(objWaifuFB.getName(), objWaifuFB.getAnime(), (seasonId = objWaifuFB.getSeasonID()) != null ? seasonId.intValue() : 0, 0, objWaifuFB.getYear());
      Task<Void> saveTask = FirebaseDatabase.getInstance().getReference().child(refPath).child(uid).setValue(docWaifuFB);
      OnSuccessListener successListener = new ResultCallback(result);
      // The success callback is delivered on the main thread through TaskExecutors.MAIN_THREAD.
      saveTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
      saveTask.addOnFailureListener(new GenericErrorHandler(1, result));
    } else {
      // Other ranking types need no year node, so success is reported straight away with code 1.
      result.invoke(1);
    }

  }

  @Override
  public final void onSuccess(Object value) {
    // Bridges the untyped listener method to the Void overload.
    this.onSuccess((Void) value);
  }

  public WaifuSubmitCallback(int rankingType, WaifuRanking waifu, Function1 result, boolean isProposal) {
    this.rankingType = rankingType;
    this.waifu = waifu;
    this.isProposal = isProposal;
    this.result = result;
  }
}
