// Stand-in for R8 string-concatenation outlines under the obfuscated name androidx.fragment.app.h1_2.
package androidx.fragment.app;

public final class h1_2 {
    private h1_2() {
    }

    /** "" + c + n */
    public static String e(char c, int n) {
        return "" + c + n;
    }

    /** a + b + c */
    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
