/*
 * Runs when the task it is attached to succeeds, and starts the studio's image upload by calling
 * owner.uploadStudioImage with the context, studio, position, flag, a fixed false and the state
 * listener.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.Studio;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class StudioUploadListener implements OnSuccessListener {

  public final LibraryEntryUploader owner;

  public final Context context;

  public final Studio studio;

  public final int position;

  public final boolean flag;

  public final ActivityStateNode stateListener;

  public StudioUploadListener(int position, Context context, Studio objEstudio,
      ActivityStateNode stateListener, LibraryEntryUploader owner, boolean flag) {
    super();
    this.owner = owner;
    this.context = context;
    this.studio = objEstudio;
    this.position = position;
    this.flag = flag;
    this.stateListener = stateListener;
  }

  @Override
  public final void onSuccess(Object result) {
    LibraryEntryUploader owner = this.owner;
    Context context = this.context;
    Studio studio = this.studio;
    int position = this.position;
    boolean flag = this.flag;
    ActivityStateNode stateListener = this.stateListener;
    // The fifth argument is false on every call from this listener, and the success result is not
    // used.
    owner.uploadStudioImage(context, studio, position, flag, false, stateListener);
  }

}
