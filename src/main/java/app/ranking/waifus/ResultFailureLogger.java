/*
 * Failure listener that prints the exception's message and then reports result code 0 to the
 * stored callback.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFailureLogger implements OnFailureListener {
  public final Function1 result;

  public ResultFailureLogger(Function1 result) {
    this.result = result;
  }

  @Override
  public final void onFailure(Exception exception) {
    Function1 result = this.result;
    Intrinsics.checkNotNullParameter(result, "$result");
    Intrinsics.checkNotNullParameter(exception, "it");
    String message = exception.getMessage();
    System.out.println(message);
    // Runs after the print; a null message prints "null" and does not stop the callback.
    result.invoke(0);
  }
}
