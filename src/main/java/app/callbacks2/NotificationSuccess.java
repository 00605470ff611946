/*
 * Success listener that ignores its Void result and prints a fixed completion line to standard
 * output.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NotificationSuccess implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        System.out.println("Notification completed");
    }
}
