/*
 * Receives the download URL task for a studio's uploaded image. On success it sets that URL on the
 * studio and calls owner.saveStudioData with the position, context, studio, state listener and
 * flag.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.Studio;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StudioImageUploadListener implements OnCompleteListener {

  public final Studio studio;

  public final LibraryEntryUploader owner;

  public final Context context;

  public final int position;

  public final boolean flag;

  public final ActivityStateNode stateListener;

  public StudioImageUploadListener(int position, Context context, Studio objEstudio,
      ActivityStateNode stateListener, LibraryEntryUploader owner, boolean flag) {
    super();
    this.studio = objEstudio;
    this.owner = owner;
    this.context = context;
    this.position = position;
    this.flag = flag;
    this.stateListener = stateListener;
  }

  @Override
  public final void onComplete(Task task) {
    Studio studio = this.studio;
    LibraryEntryUploader owner = this.owner;
    Context context = this.context;
    int position = this.position;
    boolean flag = this.flag;
    ActivityStateNode stateListener = this.stateListener;
    // A failed download URL task is reported as the upload's failure, and the studio is not saved.
    if (!task.isSuccessful()) {
      // MultiStepErrorHandler gets tag 1; what that tag selects is decided inside that handler.
      new MultiStepErrorHandler(owner, context, stateListener, 1).onFailure(task.getException());
      return;
    }
    // The result is a Uri; its string form is what is stored on the studio and then saved.
    studio.setUriimagen(((Uri) task.getResult()).toString());
    owner.saveStudioData(position, context, studio, stateListener, flag);
  }

}
