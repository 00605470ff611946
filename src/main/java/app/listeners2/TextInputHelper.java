/*
 * Returns an EditText's text with Kotlin trim, dropping leading and trailing whitespace.
 */
package app.listeners2;

import android.widget.EditText;

import kotlin.text.StringsKt;

public final class TextInputHelper {
    public static String getTrimmedText(EditText editText) {
        return StringsKt.trim(editText.getText().toString()).toString();
    }
}
