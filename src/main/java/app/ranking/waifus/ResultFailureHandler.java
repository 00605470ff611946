/*
 * Failure listener that reports result code 0 to the stored callback and then prints the
 * exception's message.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFailureHandler implements OnFailureListener {
  public final Function1 result;

  public ResultFailureHandler(Function1 result) {
    this.result = result;
  }

  @Override
  public final void onFailure(Exception exception) {
    Function1 result = this.result;
    Intrinsics.checkNotNullParameter(result, "$result");
    Intrinsics.checkNotNullParameter(exception, "it");
    // 0 is the failure code; AddWaifuResultHandler treats every code other than 1 as an error.
    result.invoke(0);
    String message = exception.getMessage();
    System.out.println(message);
  }
}
