// Stand-in for an R8 outline under the obfuscated name androidx.fragment.app.g1: the length of an
// EditText's text as String.valueOf(text) gives it.
package androidx.fragment.app;

import android.widget.EditText;

public final class g1 {
    private g1() {
    }

    /** String.valueOf(editText.getText()).length() */
    public static int b(EditText editText) {
        return String.valueOf(editText.getText()).length();
    }
}
