// Stand-in for an R8-merged outline class under the obfuscated name androidx.activity.u_2, as the app's
// lines use it: c turns a time in milliseconds into a Calendar.
package androidx.activity;

import java.util.Calendar;

public final class u_2 {
    private u_2() {
    }

    /** Calendar.getInstance() set to timeInMillis */
    public static Calendar c(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }
}
