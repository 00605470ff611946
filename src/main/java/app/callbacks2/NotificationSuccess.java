package app.callbacks2;

/**
 * Success callback that only logs completion; the Void result is ignored.
 */
public final class NotificationSuccess implements j8.f_2 {
    @Override
    public final void d(Object obj) {
        Void result = (Void) obj;
        System.out.println("Notification completed");
    }
}
