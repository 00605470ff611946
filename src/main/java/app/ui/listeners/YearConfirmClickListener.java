package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class YearConfirmClickListener implements View.OnClickListener {
    public final EditText editText;
    public final MemoriasFragment fragment;
    public final View view;
    public final BottomSheetDialog dialog;

    public YearConfirmClickListener(EditText editText, MemoriasFragment fragment, View view, BottomSheetDialog dialog) {
        this.editText = editText;
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Calls applyFilter only when the text is non-empty and the result of StringsKt.trim on it has
     * exactly 4 characters. Otherwise the click does nothing. The text passed on is the
     * unprocessed one, and no digit check is made.
     */
    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        MemoriasFragment fragment = this.fragment;
        View view2 = this.view;
        BottomSheetDialog dialog = this.dialog;
        int i = MemoriasFragment.DEFAULT_ORDEN;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view2, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
            CharSequence text = editText != null ? editText.getText() : null;
            if (StringsKt.trim(String.valueOf(text)).toString().length() == 4) {
                CharSequence text2 = editText != null ? editText.getText() : null;
                fragment.applyFilter(view2, null, String.valueOf(text2), dialog);
            }
        }
    }
}
