// Stand-in for kotlin.text.StringsKt under the name ff.StringsKt: hands on to the real trim.
package ff;

public final class StringsKt {
    private StringsKt() {
    }

    /** trim(CharSequence) */
    public static CharSequence R(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
