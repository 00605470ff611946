/*
 * String helper: isNullOrEmpty treats both null and a zero-length string as empty, so null and ""
 * give true while " " gives false.
 */
package app.ads;

import java.util.logging.Logger;

public final class Strings {

    public static final int defaultValue = 0;

    static {
        Logger.getLogger(Strings.class.getName());
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
