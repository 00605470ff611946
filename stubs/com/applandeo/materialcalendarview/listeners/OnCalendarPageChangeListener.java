// Stand-in for the applandeo material-calendar-view listeners.OnCalendarPageChangeListener (not served here).
package com.applandeo.materialcalendarview.listeners;

public interface OnCalendarPageChangeListener {
    void onChange();
}
