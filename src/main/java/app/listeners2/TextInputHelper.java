package app.listeners2;

import android.widget.EditText;

import ff.StringsKt;

public final class TextInputHelper {
    public static String getTrimmedText(EditText editText) {
        return StringsKt.R(editText.getText().toString()).toString();
    }
}
