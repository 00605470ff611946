/*
 * Fills a date field when the user confirms a date picker dialog, writing the chosen day, month
 * and year through the R.string.fechaFormato template. The constructor fixes which screen the
 * listener serves: kind 0 expects a TextInputEditText and an AgregarDirectorAutorFragment as
 * target, while any other kind expects a MemoriasAnimeActivity. The matching cast fails with
 * ClassCastException if the objects passed differ.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    /**
     * Chooses the branch in onDateSet; only 0 is tested, so every other value takes the activity
     * branch.
     */
    public final int kind;
    public final EditText editText;
    public final Object target;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0: {
                TextView text = (TextInputEditText) this.editText;
                AgregarDirectorAutorFragment fragment = (AgregarDirectorAutorFragment) this.target;
                int tipoElemento = AgregarDirectorAutorFragment.tipoElemento;
                Intrinsics.checkNotNullParameter(text, "$editText");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the date is set.
                Context context = fragment.requireContext();
                Object[] args = new Object[3];
                // Pads to two digits: day 5 becomes "05", while day 12 stays "12".
                args[0] = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                // DatePicker months count from 0, so January arrives as 0 and is shown as "01".
                int monthNumber = month + 1;
                args[1] = monthNumber <= 9 ? "0" + monthNumber : String.valueOf(monthNumber);
                args[2] = year;
                text.setText(context.getString(R.string.fechaFormato, args));
                return;
            }
            default: {
                TextView text = this.editText;
                // The activity is itself a Context, so it resolves the format string without a
                // separate context lookup.
                Context activity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(text, "$editText");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object[] args = new Object[3];
                args[0] = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                int monthNumber = month + 1;
                args[1] = monthNumber <= 9 ? "0" + monthNumber : String.valueOf(monthNumber);
                args[2] = year;
                text.setText(activity.getString(R.string.fechaFormato, args));
                return;
            }
        }
    }

    public DatePickerListener2(EditText editText, Object target, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.target = target;
    }
}
