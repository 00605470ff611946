package app.admin.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

/** Static helpers that the app's screens share: stored JSON to objects, text building, view styling. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Parses json into an instance of clazz. An empty or null string gives null.
     */
    public static <T> T newInstanceOf(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Parses json into an instance of clazz. An empty or null string gives null.
     */
    public static <T> T fromJson(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Parses json into an instance of clazz. An empty or null string gives null.
     */
    public static <T> T convertirString_A_Clase(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }

    public static StringBuilder charToBuilder(char c) {
        return new StringBuilder().append(c);
    }

    public static String appendIntAndChar(StringBuilder stringBuilder, int n, char c) {
        stringBuilder.append(n);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendAndToString(StringBuilder stringBuilder, int n, char c) {
        stringBuilder.append(n);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Colors textView with color resource colorId, then returns the activity's view with id viewId.
     */
    public static View styleAndGetView(Activity activity, int colorId, TextView textView, int viewId) {
        textView.setTextColor(ContextCompat.getColor(activity, colorId));
        return activity.findViewById(viewId);
    }
}
