// Stand-in for an internal of the calendar library (com.applandeo:material-calendar-view, not served) under
// the name app.callbacks3.OverlayHelper: the holder of the calendar's state, whose selected dates a merged
// predicate (app.callbacks3.AppUpdateHandler.test) reads.
package app.callbacks3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OverlayHelper {
    public final State state = new State();

    public static class State {
        public final List<Calendar> selectedDates = new ArrayList<>();
    }
}
