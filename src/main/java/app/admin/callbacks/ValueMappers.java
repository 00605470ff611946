/*
 * Gathers stateless static helpers: null-checked builders and loggers for database errors, and
 * fixed tables that translate small integer codes into other codes or names. toSourceCode,
 * toLegacyCode, toPlatformCode and getArchName throw NullPointerException through throw null for
 * inputs outside their cases. toNextCode returns 0 for such inputs, getBackoffName returns the
 * text "null", and parseErrorLevel throws its own exceptions.
 */
package app.admin.callbacks;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseError;

public final class ValueMappers {
    /**
     * Fails the Kotlin null check on databaseError, naming it paramName, then returns a fresh
     * builder already holding prefix for the caller to extend.
     */
    public static StringBuilder newMessageBuilder(Object databaseError, String paramName, String prefix) {
        Intrinsics.checkNotNullParameter(databaseError, paramName);
        return new StringBuilder().append(prefix);
    }




    /**
     * Runs the same null check, then logs message at error level under tag with the
     * DatabaseError's exception attached, so its stack trace is logged too.
     */
    public static void logError(DatabaseError databaseError, String paramName, String tag, String message) {
        Intrinsics.checkNotNullParameter(databaseError, paramName);
        Log.e(tag, message, databaseError.toException());
    }

    public static void logCancelled(DatabaseError databaseError, String paramName, String tag, String message) {
        // Passes all four arguments unchanged to LogHelpers.logCancelled.
        app.util.LogHelpers.logCancelled(databaseError, paramName, tag, message);
    }

    public static StringBuilder messageBuilder(Object databaseError, String paramName, String prefix) {
        // Gives the same result as newMessageBuilder, to which it only forwards.
        return newMessageBuilder(databaseError, paramName, prefix);
    }

    /**
     * Maps 0 through 6 to one more than the input, so 3 gives 4; 7, negatives and every other
     * value give 0.
     */
    public static int toNextCode(int n) {
        switch (n) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            case 6: {
                return 7;
            }
            default:
                break;
        }
        return 0;
    }

    /**
     * Maps 1 to 1, 2 to 0, 3 to 3 and 4 to 2; any other input, 0 included, throws
     * NullPointerException.
     */
    public static int toSourceCode(int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n == 4) {
                        return 2;
                    }
                    throw null;
                } else {
                    return 3;
                }
            } else {
                return 0;
            }
        } else {
            return 1;
        }
    }

    /**
     * Maps 1 to 0, 2 to 2, 3 to 4, 4 to 5, 5 to 6 and 6 to 999; no input gives 1 or 3, and every
     * other input throws NullPointerException.
     */
    public static int toLegacyCode(int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n == 6) {
                                return 999;
                            }
                            throw null;
                        } else {
                            return 6;
                        }
                    } else {
                        return 5;
                    }
                } else {
                    return 4;
                }
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    /**
     * Maps 1 to 48 onto fixed codes: 1, 2 and 3 give 0, 1 and 2; 4 through 18 give n plus one, so
     * 4 gives 5 and 18 gives 19; 19 and 20 give 3 and 4; 21 to 26 give 100 to 105; 27 to 34 give
     * 1000 to 1007; 35 to 43 give 1100 to 1108; 44 to 48 give 10000 to 10004. Anything else throws
     * NullPointerException.
     */
    public static int toPlatformCode(int n) {
        switch (n) {
            case 48: {
                return 10004;
            }
            case 47: {
                return 10003;
            }
            case 46: {
                return 10002;
            }
            case 45: {
                return 10001;
            }
            case 44: {
                return 10000;
            }
            case 43: {
                return 1108;
            }
            case 42: {
                return 1107;
            }
            case 41: {
                return 1106;
            }
            case 40: {
                return 1105;
            }
            case 39: {
                return 1104;
            }
            case 38: {
                return 1103;
            }
            case 37: {
                return 1102;
            }
            case 36: {
                return 1101;
            }
            case 35: {
                return 1100;
            }
            case 34: {
                return 1007;
            }
            case 33: {
                return 1006;
            }
            case 32: {
                return 1005;
            }
            case 31: {
                return 1004;
            }
            case 30: {
                return 1003;
            }
            case 29: {
                return 1002;
            }
            case 28: {
                return 1001;
            }
            case 27: {
                return 1000;
            }
            case 26: {
                return 105;
            }
            case 25: {
                return 104;
            }
            case 24: {
                return 103;
            }
            case 23: {
                return 102;
            }
            case 22: {
                return 101;
            }
            case 21: {
                return 100;
            }
            case 20: {
                return 4;
            }
            case 19: {
                return 3;
            }
            case 18: {
                return 19;
            }
            case 17: {
                return 18;
            }
            case 16: {
                return 17;
            }
            case 15: {
                return 16;
            }
            case 14: {
                return 15;
            }
            case 13: {
                return 14;
            }
            case 12: {
                return 13;
            }
            case 11: {
                return 12;
            }
            case 10: {
                return 11;
            }
            case 9: {
                return 10;
            }
            case 8: {
                return 9;
            }
            case 7: {
                return 8;
            }
            case 6: {
                return 7;
            }
            case 5: {
                return 6;
            }
            case 4: {
                return 5;
            }
            case 3: {
                return 2;
            }
            case 2: {
                return 1;
            }
            case 1: {
                return 0;
            }
            default:
                break;
        }
        throw null;
    }

    /**
     * Names 1 to 6 as UNSUPPORTED, ARM7, X86, ARM64, X86_64 and UNKNOWN, in that order; every
     * other value throws NullPointerException.
     */
    public static String getArchName(int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n == 6) {
                                return "UNKNOWN";
                            }
                            throw null;
                        } else {
                            return "X86_64";
                        }
                    } else {
                        return "ARM64";
                    }
                } else {
                    return "X86";
                }
            } else {
                return "ARM7";
            }
        } else {
            return "UNSUPPORTED";
        }
    }

    /**
     * Returns EXPONENTIAL for 1 and LINEAR for 2; every other value yields the four-letter string
     * "null", never a null reference.
     */
    public static String getBackoffName(int n) {
        String string;
        if (n != 1) {
            if (n != 2) {
                string = "null";
            } else {
                string = "LINEAR";
            }
        } else {
            string = "EXPONENTIAL";
        }
        return string;
    }

    /**
     * Maps the exact, case-sensitive letters L, M, Q and H to 1 through 4. Lowercase "l" or any
     * other text throws IllegalArgumentException with the text appended to the message, and null
     * throws NullPointerException with the message "Name is null".
     */
    public static int parseErrorLevel(String string) {
        if (string == null) {
            throw new NullPointerException("Name is null");
        }
        if (string.equals("L")) {
            return 1;
        }
        if (string.equals("M")) {
            return 2;
        }
        if (string.equals("Q")) {
            return 3;
        }
        if (string.equals("H")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(string));
    }
}
