// Stand-in for the applandeo material-calendar-view CalendarView (not served here): a plain month view.
// A header with previous and forward buttons around the month's name, a row of weekday names and a grid
// of the month's days; a day with events shows the first event's drawable under its number. Clicking a
// day reports its EventDay (or a new one with no drawable); the buttons turn the page and report it.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private final Calendar mPage = Calendar.getInstance();
    private final List<EventDay> mEvents = new ArrayList<>();
    private final TextView mTitle;
    private final LinearLayout mGrid;
    private OnDayClickListener mOnDayClickListener;
    private OnCalendarPageChangeListener mOnPreviousPageChangeListener;
    private OnCalendarPageChangeListener mOnForwardPageChangeListener;
    /** The month pager: moving its current item by n turns n months, reporting like the buttons. */
    public final ViewPager viewPager;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Only LinearLayout sees attrs: none of the library's styling or calendar-type attributes are
     * read here, unlike the library's CalendarView, which reads them from XML.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The pager is never added to the layout, so months cannot be swiped, unlike the library,
        // whose pages turn by swiping; here only the buttons or setCurrentItem turn them.
        viewPager = new MonthPager(context);
        mPage.set(Calendar.DAY_OF_MONTH, 1);
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) mPage.set(field, 0);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton previous = new ImageButton(context);
        previous.setImageResource(android.R.drawable.ic_media_previous);
        previous.setOnClickListener(v -> turnPage(-1, mOnPreviousPageChangeListener));
        ImageButton forward = new ImageButton(context);
        forward.setImageResource(android.R.drawable.ic_media_next);
        forward.setOnClickListener(v -> turnPage(1, mOnForwardPageChangeListener));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        header.addView(previous);
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(forward);
        addView(header);
        LinearLayout weekdays = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) weekdays.addView(cell(names[(mPage.getFirstDayOfWeek() - 1 + i) % 7 + 1]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(weekdays);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        showPage();
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) { mOnDayClickListener = onDayClickListener; }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) { mOnPreviousPageChangeListener = listener; }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) { mOnForwardPageChangeListener = listener; }

    public Calendar getCurrentPageDate() { return (Calendar) mPage.clone(); }

    public void setEvents(List<EventDay> eventDays) {
        mEvents.clear();
        mEvents.addAll(eventDays);
        showPage();
    }

    private void turnPage(int months, OnCalendarPageChangeListener listener) {
        mPage.add(Calendar.MONTH, months);
        showPage();
        if (listener != null) listener.onChange();
    }

    private void showPage() {
        mTitle.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(mPage.getTime()));
        mGrid.removeAllViews();
        int offset = (mPage.get(Calendar.DAY_OF_WEEK) - mPage.getFirstDayOfWeek() + 7) % 7;
        int days = mPage.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int row = 0; row * 7 < offset + days; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int dayOfMonth = row * 7 + column - offset + 1;
                TextView cell = cell(dayOfMonth >= 1 && dayOfMonth <= days ? String.valueOf(dayOfMonth) : "");
                if (dayOfMonth >= 1 && dayOfMonth <= days) {
                    Calendar day = getCurrentPageDate();
                    day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    EventDay event = eventOn(day);
                    if (event != null && event.getImageResource() != 0) cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, event.getImageResource());
                    cell.setOnClickListener(v -> {
                        if (mOnDayClickListener != null) mOnDayClickListener.onDayClick(event != null ? event : new EventDay(day, 0));
                    });
                }
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            mGrid.addView(week);
        }
    }

    private EventDay eventOn(Calendar day) {
        for (EventDay event : mEvents) {
            Calendar c = event.getCalendar();
            if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) return event;
        }
        return null;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setText(text);
        return cell;
    }

    private final class MonthPager extends ViewPager {
        private int mItem;

        MonthPager(Context context) { super(context); }

        @Override
        public int getCurrentItem() { return mItem; }

        /**
         * A plain ViewPager with no adapter ignores setCurrentItem; this one turns the page at
         * once by the difference, so going from item 0 to 3 turns three months and calls the
         * forward listener once.
         */
        @Override
        public void setCurrentItem(int item) {
            int months = item - mItem;
            mItem = item;
            if (months != 0) turnPage(months, months > 0 ? mOnForwardPageChangeListener : mOnPreviousPageChangeListener);
        }
    }
}
