/*
 * Writes the date picked in a DatePickerDialog into one text field of AgregarAnimeFragment,
 * padding the day and month to two digits and building the text through the fechaFormato string
 * resource.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {

    public final TextInputEditText editText;

    public final AgregarAnimeFragment fragment;

    public DateSetListener2(TextInputEditText editText, AgregarAnimeFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        TextView textView = this.editText;
        AgregarAnimeFragment agregarAnimeFragment = this.fragment;
        AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
        Intrinsics.checkNotNullParameter(textView, "$editText");
        Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
        // The fragment's context supplies the string resource; the DatePicker argument itself is
        // not used.
        Context context = agregarAnimeFragment.g0();
        Object[] objArr = new Object[3];
        // Día y mes con un cero delante cuando tienen una sola cifra
        objArr[0] = dayOfMonth <= 9 ? "" + '0' + dayOfMonth : String.valueOf(dayOfMonth);
        // DatePicker months run from 0 to 11, so one is added. For example, day 5 with month index
        // 2 becomes "05" and "03", while day 12 stays "12".
        int monthNumber = month + 1;
        objArr[1] = monthNumber <= 9 ? "" + '0' + monthNumber : String.valueOf(monthNumber);
        // The year goes in unpadded as an Integer, and the position of day, month and year in the
        // final text comes from fechaFormato.
        objArr[2] = year;
        textView.setText(context.getString(R.string.fechaFormato, objArr));
    }
}
