package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;

import app.model2.MangaFb;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the picked date into the given field using the R.string.fechaFormato pattern.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextInputEditText editText;
    public final AgregarMangaFragment fragment;

    public DateSetListener(TextInputEditText textInputEditText, AgregarMangaFragment agregarMangaFragment) {
        this.editText = textInputEditText;
        this.fragment = agregarMangaFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        TextInputEditText textInputEditText = this.editText;
        AgregarMangaFragment agregarMangaFragment = this.fragment;
        MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
        Intrinsics.checkNotNullParameter(textInputEditText, "$editText");
        Intrinsics.checkNotNullParameter(agregarMangaFragment, "this$0");
        // DatePicker months run 0–11, so i2 + 1 is the calendar month; March arrives as 2 and is
        // shown as 3. Day and month values of 9 or less get a leading '0', and larger
        // ones are used as plain strings. The year is passed as an Integer.
        textInputEditText.setText(agregarMangaFragment.requireContext().getString(R.string.fechaFormato, (i3 <= 9 ? "" + '0' + i3 : String.valueOf(i3)), (i2 + 1 <= 9 ? "" + '0' + (i2 + 1) : String.valueOf(i2 + 1)), Integer.valueOf(i)));
    }
}
