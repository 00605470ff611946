package app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseError;

/**
 * Logs a cancelled database read with the error's stack trace.
 */
public final class LogHelpers {
    private LogHelpers() {
    }

    public static void logCancelled(DatabaseError databaseError, String paramName, String tag, String message) {
        Intrinsics.checkNotNullParameter(databaseError, paramName);
        Log.e(tag, message, databaseError.toException());
    }

}
