/*
 * On success prints a fixed confirmation line to standard output and ignores the result.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NotificationSentListener implements OnSuccessListener {

  @Override
  public final void onSuccess(Object result) {
    System.out.println("Pedido notif completed");
  }

}
