// Stand-in for kotlin.text.StringsKt under the name app.text.StringOps: hands on to the real trim.
package app.text;

public final class StringOps {
    private StringOps() {
    }

    /** trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
