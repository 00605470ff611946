// Stand-in for Kotlin's String.replace(oldValue, newValue) (StringsKt) under the name util.StringUtils.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    /** text.replace(oldValue, newValue), every occurrence, case-sensitive */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
