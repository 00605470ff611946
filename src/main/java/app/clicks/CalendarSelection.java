/*
 * Holds a Calendar and an optional Integer value; only the two-argument constructor runs
 * CalendarValidator on the calendar and sets the value.
 */
package app.clicks;

import java.util.Calendar;

import dates.CalendarValidator;

public final class CalendarSelection {
    public Calendar calendar;
    /**
     * Stays null when the one-argument constructor is used.
     */
    public Integer value;

    public CalendarSelection(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarSelection(Calendar calendar, int value) {
        CalendarValidator.validate(calendar);
        this.calendar = calendar;
        this.value = Integer.valueOf(value);
    }
}
