// Stand-in for the applandeo material-calendar-view listeners.OnDayClickListener (not served here).
package com.applandeo.materialcalendarview.listeners;

import com.applandeo.materialcalendarview.EventDay;

public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
