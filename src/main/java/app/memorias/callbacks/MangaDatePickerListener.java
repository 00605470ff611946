package app.memorias.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;


import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

/**
 * Mantiene la referencia hacia el activity desde donde se crea el objeto y escribe la fecha
 * elegida en el campo de texto
 * */
public final class MangaDatePickerListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        EditText editText = this.editText;
        //creamos una nueva cadena para representar la fecha
        int mes = month + 1;
        // Values up to 9 get a leading '0', and larger ones through String.valueOf. The
        // order day, month, year must match fechaFormato.
        Object[] fechaFormato = new Object[]{dayOfMonth <= 9 ? "" + '0' + dayOfMonth : String.valueOf(dayOfMonth), mes <= 9 ? "" + '0' + mes : String.valueOf(mes), year};
        String texto = this.activity.getString(R.string.fechaFormato, fechaFormato);
        editText.setText(texto);
    }

    public MangaDatePickerListener(EditText editText, MemoriasMangaActivity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    public final EditText editText;
    public final MemoriasMangaActivity activity;
}
