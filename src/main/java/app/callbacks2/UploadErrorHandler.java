/*
 * Failure callback shared by two flows and picked by kind. Kind 0 shows error_enviar_datos and
 * calls SocialActions.hideLoading. Any other kind shows error_subiendo_imagen_horizontal and calls
 * LibraryEntryUploader.hideLoading. Both paths print the exception's message and pass the same
 * arguments to the toast.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class UploadErrorHandler implements OnFailureListener {

  public final int kind;

  // A SocialActions for kind 0, otherwise a LibraryEntryUploader.
  public final Object owner;

  public final Context context;

  public final ActivityStateNode stateListener;

  /**
   * Unlike the single-purpose failure handlers, this constructor takes kind as its last parameter.
   */
  public UploadErrorHandler(Object owner, Context context, ActivityStateNode stateListener, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
    this.context = context;
    this.stateListener = stateListener;
  }

  @Override
  public final void onFailure(Exception exception) {
    switch (this.kind) {
      case 0: {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        // Kind 0 prints before the toast, while the other branch prints last; only the order of
        // output differs.
        System.out.println(exception.getMessage());
        String message = context.getString(R.string.error_enviar_datos);
        AppUtils.showCustomToast(context, 1, message, 80, 1);
        SocialActions.hideLoading(stateListener);
        return;
      }
      default: {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        String message = context.getString(R.string.error_subiendo_imagen_horizontal);
        AppUtils.showCustomToast(context, 1, message, 80, 1);
        LibraryEntryUploader.hideLoading(stateListener);
        System.out.println(exception.getMessage());
        return;
      }
    }
  }

}
