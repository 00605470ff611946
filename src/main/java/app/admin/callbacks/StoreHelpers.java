/*
 * Two small static helpers: one reads trimmed text from an input field, the other appends an
 * exception message to a builder.
 */
package app.admin.callbacks;


import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;


/** Text helpers. */
public final class StoreHelpers {
    public static String getTrimmedText(TextInputEditText editText) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        return StringsKt.trim(String.valueOf(editText.getText())).toString();
    }
    public static String appendExceptionMessage(Exception e, StringBuilder stringBuilder) {
        // Mutates the caller's builder; a null message appends "null".
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }
}
