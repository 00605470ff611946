package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Year-sheet arrow of the general ranking that steps the year down (ClickHandler's default kind
 * steps it up). Its one call site passes kind 6 with the sheet's year field and the fragment.
 */
public final class EditTextClickListener implements View.OnClickListener {
    public final EditText owner;
    public final int kind;
    public final Object payload;

    public EditTextClickListener(EditText owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        RankingGeneralFragment fragment = (RankingGeneralFragment) this.payload;
        EditText etAnyo = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // "no year" is replaced by the current year before stepping down
        if (Intrinsics.areEqual(String.valueOf(etAnyo != null ? etAnyo.getText() : null),
                fragment.getString(R.string.sin_anyo)) && etAnyo != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(System.currentTimeMillis()));
            etAnyo.setText(String.valueOf(cal.get(Calendar.YEAR)));
        }
        // Text that is not an integer (empty, or a partly deleted "no year" label) counts as the
        // current year.
        String texto = String.valueOf(etAnyo != null ? etAnyo.getText() : null).trim();
        if (etAnyo != null) etAnyo.setText(String.valueOf((!texto.matches("-?\\d+")
                ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) - 1));
    }
}
