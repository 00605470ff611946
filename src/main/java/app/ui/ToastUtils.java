package app.ui;

import android.content.Context;

/**
 * The library uploader's name for the app's toast helper: showCustomToast hands on to
 * AppUtils.showCustomToast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showCustomToast(Context context, int type, String message, int gravity, int duration) {
        AppUtils.showCustomToast(context, type, message, gravity, duration);
    }
}
