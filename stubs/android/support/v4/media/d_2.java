// Stand-in for an R8 outline under the obfuscated name android.support.v4.media.d_2: a(text) is new StringBuilder(text).
package android.support.v4.media;

public final class d_2 {
    private d_2() {
    }

    /** new StringBuilder(text) */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
