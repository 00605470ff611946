/*
 * Fills an EditText with the date picked in a DatePickerDialog, formatted through the activity's
 * fechaFormato string resource. The listener keeps the target field and the activity that supplies
 * the resource; onDateSet pads day and month, then passes them with the year as the three format
 * arguments.
 */
package app.memorias.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;


import app.memories.UserProfile;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditText editText;
    public final MemoriasPCActivity activity;

    public DateSetListener(EditText editText, MemoriasPCActivity memoriasPCActivity) {
        this.editText = editText;
        this.activity = memoriasPCActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        EditText editText = this.editText;
        MemoriasPCActivity memoriasPCActivity = this.activity;
        UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
        // Day and month are padded to two digits.
        Object[] args = new Object[3];
        args[0] = dayOfMonth <= 9 ? "" + '0' + dayOfMonth : String.valueOf(dayOfMonth);
        // DatePicker months run from 0 to 11, so the index is shifted before padding: index 0
        // becomes "01" and index 11 becomes "12".
        int displayMonth = month + 1;
        args[1] = displayMonth <= 9 ? "" + '0' + displayMonth : String.valueOf(displayMonth);
        args[2] = Integer.valueOf(year);
        // Arguments go to the format string in the order day, month, year, so the resource must
        // take its placeholders in that order.
        editText.setText(memoriasPCActivity.getString(R.string.fechaFormato, args));
    }
}
