/*
 * Completion listener for the task that fetches an uploaded image's download URI. On success it
 * stores the URI string on the waifu and passes the waifu to WaifuRankingRepository.saveWaifu. On
 * failure it reports code 0 to the callback and stops. The ranking type, proposal flag and
 * callback are carried unchanged into the save step.
 */
package app.ranking.waifus;

import android.net.Uri;

import app.model2.WaifuRanking;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaifuImageUploadSuccess implements OnCompleteListener {
  public final int rankingType;
  public final Function1 result;

  public WaifuImageUploadSuccess(int rankingType, WaifuRanking waifu, Function1 result, boolean isProposal) {
    this.waifu = waifu;
    this.isProposal = isProposal;
    this.rankingType = rankingType;
    this.result = result;
  }

  /**
   * The save step is only reached with a real download URI.
   */
  @Override
  public final void onComplete(Task task) {
    WaifuRanking objWaifuFB = this.waifu;
    boolean isProposal = this.isProposal;
    int rankingType = this.rankingType;
    Function1 result = this.result;
    Intrinsics.checkNotNullParameter(objWaifuFB, "$objWaifuFB");
    Intrinsics.checkNotNullParameter(result, "$result");
    Intrinsics.checkNotNullParameter(task, "uriImgResult");
    // A failed download URL is reported as result code 0, as ResultFailureHandler does.
    if (!task.isSuccessful()) {
      result.invoke(0);
      return;
    }
    // getResult is read only after isSuccessful has been checked, since Task.getResult throws for
    // a failed task.
    String imageUri = ((Uri) task.getResult()).toString();
    Intrinsics.checkNotNullExpressionValue(imageUri, "uriImgResult.result.toString()");
    // The waifu instance is changed in place, so the object handed to saveWaifu carries the URI.
    objWaifuFB.setUriImagen(imageUri);
    WaifuRankingRepository.saveWaifu(rankingType, objWaifuFB, result, isProposal);
  }

  public final WaifuRanking waifu;
  public final boolean isProposal;
}
