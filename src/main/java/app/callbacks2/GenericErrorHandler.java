package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

/**
 * Shared failure listener. The kind value decides whether the user sees a toast or the result
 * callback is told.
 */
public final class GenericErrorHandler implements OnFailureListener {

  public final int kind;

  // A Context for kind 0, otherwise the result callback.
  public final Object owner;

  public GenericErrorHandler(int kind, Object owner) {
    super();
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onFailure(Exception exception) {
    switch (this.kind) {
      case 0: {
        Context context = (Context) this.owner;
        System.out.println(exception.getMessage());
        String message = context.getString(R.string.error_ocurrio_error);
        AppUtils.showCustomToast(context, 0, message, 80, 1);
        return;
      }
      default: {
        // For kinds other than 0, owner must be a Function1, or this cast throws.
        kotlin.jvm.functions.Function1 result = (kotlin.jvm.functions.Function1) this.owner;
        System.out.println(exception.getMessage());
        // Other kinds show nothing and pass 0 to the callback.
        result.invoke(0);
        return;
      }
    }
  }

}
