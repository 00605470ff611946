package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * No-op success listener for calls whose result needs no follow-up.
 */
public final class VoidSuccessListener implements OnSuccessListener {

  @Override
  public final void onSuccess(Object result) {
    // Nothing to do on success.
  }

}
