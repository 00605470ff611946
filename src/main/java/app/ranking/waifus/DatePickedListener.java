/*
 * Formats a date chosen in a DatePickerDialog and writes it into a text field, using a format
 * string resource. The activity it holds serves only as the Context for that resource lookup.
 */
package app.ranking.waifus;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final TextInputEditText editText;
    public final PostulateWaifuActivity activity;

    // Writes the picked date into the field, with day and month padded to two digits.
    @Override
    public final void onDateSet(DatePicker picker, int year, int m, int d) {
        TextView text = editText;
        Context context = activity;
        // DatePicker months are zero-based, so m+1 is shown; values under 10 get a leading '0'.
        // For example, d=5 and m=2 give "05" and "03", while the year stays an int.
        Object[] args = new Object[]{d > 9 ? String.valueOf(d) : "" + '0' + d, (m+1) > 9 ? String.valueOf(m+1) : "" + '0' + (m+1), year};
        String dateSet = context.getString(R.string.fechaFormato, args);
        text.setText(dateSet);
    }

    public DatePickedListener(TextInputEditText editText, PostulateWaifuActivity activity) {
        this.editText = editText;
        this.activity = activity;

    }

}
