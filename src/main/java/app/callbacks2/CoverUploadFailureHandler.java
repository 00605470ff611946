/*
 * Handles a failed cover image upload: shows the error_subiendo_imagen_portada string as a toast,
 * passes the stored state listener to OpinionSaver.notifyListener, and prints the exception's
 * message to standard output.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class CoverUploadFailureHandler implements OnFailureListener {

  public final OpinionSaver owner;

  public final Context context;

  public final ActivityStateNode stateListener;

  public CoverUploadFailureHandler(OpinionSaver owner, Context context,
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
    String message = context.getString(R.string.error_subiendo_imagen_portada);
    AppUtils.showCustomToast(context, 1, message, 80, 1);
    OpinionSaver.notifyListener(stateListener);
    // A null message prints as the text null rather than throwing.
    System.out.println(exception.getMessage());
  }

}
