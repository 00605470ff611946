// Stand-in for an R8-merged outline class under the obfuscated name androidx.activity.u_2, as the app's
// lines use it: c turns a time in milliseconds into a Calendar; d is the query of the library elements whose
// child equals a value.
package androidx.activity;

import java.util.Calendar;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

public final class u_2 {
    private u_2() {
    }

    /** database.getReference().child(buildLibraryPath(tipo, year, genre, inReview)).orderByChild(child).equalTo(value) */
    public static Query d(String tipo, String year, String genre, boolean inReview, FirebaseDatabase database,
                                String child, String value) {
        return database.getReference().child(app.util.AppUtils.buildLibraryPath(tipo, year, genre, inReview))
                .orderByChild(child).equalTo(value);
    }

    /** Calendar.getInstance() set to timeInMillis */
    public static Calendar c(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }
}
