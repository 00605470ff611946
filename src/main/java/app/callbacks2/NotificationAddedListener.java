/*
 * Prints a fixed console line when a notification write succeeds.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NotificationAddedListener implements OnSuccessListener<Void> {

    @Override
    public final void onSuccess(Void it) {
        System.out.println("Add notif completed");
    }
}
