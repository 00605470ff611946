// Stand-in for the applandeo material-calendar-view EventDay (not served here): a day of the calendar
// and the drawable shown under it.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar mDay;
    private final int mImageResource;

    public EventDay(Calendar day, int imageResource) {
        mDay = day;
        mImageResource = imageResource;
    }

    public Calendar getCalendar() { return mDay; }

    public int getImageResource() { return mImageResource; }
}
