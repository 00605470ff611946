/*
 * Handles a failed task with the generic error_ocurrio_error string: shows it as a toast, passes
 * the stored state listener to LibraryEntryUploader.hideLoading, and prints the exception's
 * message to standard output.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class AddErrorFailureHandler implements OnFailureListener {

  public final LibraryEntryUploader owner;

  public final Context context;

  public final ActivityStateNode stateListener;

  public AddErrorFailureHandler(LibraryEntryUploader owner, Context context,
      ActivityStateNode stateListener) {
    super();
    this.owner = owner;
    this.context = context;
    this.stateListener = stateListener;
  }

  @Override
  public final void onFailure(Exception exception) {
    Context context = this.context;
    ActivityStateNode stateListener = this.stateListener;
    // The text is read from the resources of the stored Context.
    String message = context.getString(R.string.error_ocurrio_error);
    AppUtils.showCustomToast(context, 1, message, 80, 1);
    LibraryEntryUploader.hideLoading(stateListener);
    // A null message prints as the text null rather than throwing.
    System.out.println(exception.getMessage());
  }

}
