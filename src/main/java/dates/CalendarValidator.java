package dates;

import java.util.Calendar;

/**
 * The null check a selected calendar day's constructor runs on its calendar.
 */
public final class CalendarValidator {
    private CalendarValidator() {
    }

    public static void validate(Calendar calendar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendar, "calendar");
    }
}
