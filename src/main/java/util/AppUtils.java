package util;

import android.content.Context;

import java.util.Date;

/**
 * The date, network and toast helpers under the names the community tab and the memory menu call:
 * each hands on to app.ui.AppUtils. The season ranking is keyed by the year and season of two weeks
 * ago.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Date now() {
        return app.ui.AppUtils.INSTANCE.getNow();
    }

    /** Season (1 winter to 4 autumn) of the given number of days ago */
    public static int weekNumber(int daysAgo) {
        return app.ui.AppUtils.getSeasonDaysAgo(daysAgo);
    }

    public static int currentYear() {
        return app.ui.AppUtils.getCurrentYear();
    }

    /** Year of two weeks ago, the year of the season being ranked */
    public static int rankingYear() {
        return app.ui.AppUtils.getYearOfTwoWeeksAgo();
    }

    public static boolean isConnected(Context context) {
        return app.ui.AppUtils.isNetworkAvailable(context);
    }

    public static void showCustomToast(Context context, int type, String message, int gravity, int duration) {
        app.ui.AppUtils.showCustomToast(context, type, message, gravity, duration);
    }
}
