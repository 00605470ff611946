package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import java.util.Calendar;

public final class EditTextStepperListener implements View.OnClickListener {
    public final EditText editText;
    public final int mode;

    public EditTextStepperListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    /**
     * Mode 0 adds one to the year in editText (text that is not an integer counts as the current
     * year), and any other mode subtracts one (such text counts as zero).
     * No bounds apply, so "0" steps down to "-1". With a null editText the
     * other mode does nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EditText editText = this.editText;
                int i = MemoriasFragment.DEFAULT_ORDEN;
                CharSequence text = editText != null ? editText.getText() : null;
                String texto = String.valueOf(text).trim();
                int parseInt = (!texto.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) + 1;
                if (editText != null) {
                    editText.setText(String.valueOf(parseInt));
                    return;
                }
                return;
            }
            default: {
                EditText editText2 = this.editText;
                int i2 = RegistroFragment.modoPorDefecto;
                if (editText2 != null) {
                    String texto = editText2.getText().toString().trim();
                    editText2.setText(String.valueOf((!texto.matches("-?\\d+") ? 0 : Integer.parseInt(texto)) - 1));
                    return;
                }
                return;
            }
        }
    }
}
