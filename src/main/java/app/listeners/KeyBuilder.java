package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Static helpers shared by the screens: database keys "a|b|c" and option styling. */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** first + separator1 + second + separator2 + third, as string concatenation writes each part. */
    public static String join(Object first, char separator1, Object second, char separator2, Object third) {
        return "" + first + separator1 + second + separator2 + third;
    }

    /** Same as join. */
    public static String concat(Object first, char separator1, Object second, char separator2, Object third) {
        return join(first, separator1, second, separator2, third);
    }

    /** Same as join. */
    public static String buildKey(Object first, char separator1, Object second, char separator2, Object third) {
        return join(first, separator1, second, separator2, third);
    }

    /** Same as join. */
    public static String build(Object first, char separator1, Object second, char separator2, Object third) {
        return join(first, separator1, second, separator2, third);
    }

    /**
     * Colors textView with color resource colorId, then returns the activity's view with id viewId.
     */
    public static View chainView(Activity activity, int colorId, TextView textView, int viewId) {
        textView.setTextColor(ContextCompat.getColor(activity, colorId));
        return activity.findViewById(viewId);
    }
}
