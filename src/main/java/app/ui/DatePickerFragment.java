/*
 * Shows a date picker that starts on initialDate, read as epoch milliseconds, or on the current
 * date when it is null. The chosen date goes to dateSetListener. Both fields are read in
 * onCreateDialog, so they must be set before the dialog is created.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

public final class DatePickerFragment extends DialogFragment {
    public static final int DEFAULT_THEME = 0;
    public Long initialDate;
    public DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Emptied in onDestroyView; nothing else in this class adds entries to it.
     */
    public LinkedHashMap cache;

    public DatePickerFragment() {
        super();

        cache = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        if (initialDate != null)
            calendar.setTime(new Date((long) initialDate));
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // without adjusting.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(requireContext(), dateSetListener, year, month, day);
    }
}
