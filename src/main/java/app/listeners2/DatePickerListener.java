/*
 * Writes a formatted date into a text field when the user confirms a DatePickerDialog. The type
 * chosen at construction selects the owner: 0 means an AgregarPeliculaCortoFragment, any other
 * value an AgregarFraseActivity. Both branches format day, month and year the same way through the
 * fechaFormato string resource.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;


import app.memories.FormState;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    /**
     * Field that receives the formatted date text.
     */
    public final EditText editText;
    public final Object owner;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.type) {
            case 0: {
                TextInputEditText tietFechaPeli5 = (TextInputEditText) this.editText;
                AgregarPeliculaCortoFragment this$0 = (AgregarPeliculaCortoFragment) this.owner;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(tietFechaPeli5, "$editText");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // DatePicker months are zero-based, hence month + 1; day and month are
                // zero-padded, so day 7 with month 0 gives "07" and "01", while day 12 stays "12".
                // The string is resolved through the fragment's g0() context.
                tietFechaPeli5.setText(this$0.g0().getString(R.string.fechaFormato, new Object[] {
                        day <= 9 ? "" + '0' + day : String.valueOf(day),
                        month + 1 <= 9 ? "" + '0' + (month + 1) : String.valueOf(month + 1),
                        year
                }));
                return;
            }
            default: {
                EditText editText = this.editText;
                AgregarFraseActivity this$02 = (AgregarFraseActivity) this.owner;
                FormState formState = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Same formatting as type 0, but the string is resolved through the activity
                // itself.
                editText.setText(this$02.getString(R.string.fechaFormato, new Object[] {
                        day <= 9 ? "" + '0' + day : String.valueOf(day),
                        month + 1 <= 9 ? "" + '0' + (month + 1) : String.valueOf(month + 1),
                        year
                }));
                return;
            }
        }
    }

    /**
     * Argument order differs from field order; owner must be of the class cast in the branch for
     * the given type.
     */
    public DatePickerListener(EditText editText, Object owner, int type) {
        this.type = type;
        this.editText = editText;
        this.owner = owner;
    }
}
