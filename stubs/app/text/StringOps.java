// Stand-in for kotlin.text.StringsKt under the name app.text.StringOps: hands on to the real trim; isProhibitedChar
// is the library forms' name check (text.StringOps).
package app.text;

public final class StringOps {
    private StringOps() {
    }

    /** trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** text.StringOps.esCaracterProhibido(char), the name check of the library forms */
    public static boolean isProhibitedChar(char c) {
        return text.StringOps.esCaracterProhibido(c);
    }
}
