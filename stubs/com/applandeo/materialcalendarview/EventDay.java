// Stand-in for the applandeo material-calendar-view EventDay (not served here): a day of the calendar
// (set to its midnight, as the library does) and the drawable shown under it.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar mDay;
    private final int mImageResource;

    public EventDay(Calendar day, int imageResource) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        mDay = day;
        mImageResource = imageResource;
    }

    public Calendar getCalendar() { return mDay; }

    public int getImageResource() { return mImageResource; }
}
