// Stand-in for kotlin.text.StringsKt under the name app.text.StringOps: hands on to the real trim (and CharsKt.isWhitespace).
package app.text;

public final class StringOps {
    private StringOps() {
    }

    /** trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** CharsKt.isWhitespace(char), the name check of the library forms (as ff.j_2.A) */
    public static boolean isProhibitedChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
