/*
 * Failure listener for a Task that prints a fixed delete-error line and then the exception's
 * message to standard output, and reports nothing back to any caller.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDeleteErrorHandler implements OnFailureListener {
  public ImageDeleteErrorHandler() {
  }

  @Override
  public final void onFailure(Exception exception) {
    Intrinsics.checkNotNullParameter(exception, "exception");
    System.out.println("Delete waifu image error");
    String message = exception.getMessage();
    System.out.println(message);
  }
}
