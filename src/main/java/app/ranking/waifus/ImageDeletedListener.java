/*
 * Success listener that prints a confirmation line when its Task succeeds; the Object overload
 * casts the result to Void and delegates.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ImageDeletedListener implements OnSuccessListener {
  public ImageDeletedListener() {
  }

  @Override
  public final void onSuccess(Object result) {
    this.onSuccess((Void) result);
  }

  public final void onSuccess(Void result) {
    System.out.println("Image deleted");
  }
}
