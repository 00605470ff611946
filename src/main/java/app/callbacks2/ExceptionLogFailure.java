/*
 * Handles a failed task by printing the exception's stack trace to standard error.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionLogFailure implements OnFailureListener {

  @Override
  public final void onFailure(Exception ex) {
    ex.printStackTrace();
  }

}
