/*
 * Static helpers used by the listeners. One reads an item's type after null checks on values the
 * caller passes in, one runs a lowercase containment test, and three map integer codes to a
 * shifted index or to fixed enum-style names. The methods keep no state and do not call one
 * another.
 */
package app.listeners;

import java.util.Locale;

import app.model2.MemoryItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConverterUtils {

    /**
     * The type is read from memoria first. Then varMemoria, animeMemoria and that type are each
     * checked for null, and each check uses the matching name argument as its message. The type is
     * returned only when all three checks pass.
     */
    public static String tipoElementoOf(MemoryItem memoria, String varMemoria, String varMemoriaName, String animeMemoria, String animeMemoriaName, String tipoElemento) {
        String tipo = memoria.getTipoElemento();
        Intrinsics.checkNotNullParameter(varMemoria, varMemoriaName);
        Intrinsics.checkNotNullParameter(animeMemoria, animeMemoriaName);
        Intrinsics.checkNotNullParameter(tipo, tipoElemento);
        return tipo;
    }

    /**
     * Only text is lowercased, using lowerCaseLocale, and the search itself is case-sensitive, so
     * other must already be lowercase. For example, text "Naruto" contains "naru" but not "Naru".
     */
    public static boolean containsIgnoreCase(Locale locale, String localeName, String text, Locale lowerCaseLocale, String lowerCaseName, String other) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lowerCase = text.toLowerCase(lowerCaseLocale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, lowerCaseName);
        return StringsKt.contains(lowerCase, other, false);
    }

    /**
     * Codes 0 to 6 map to one higher, so 3 gives 4. Any other value, such as 7 or -1, gives 0.
     */
    public static int shiftIndex(int viewType) {
        switch (viewType) {
            case 0:
                return (1);
            case 1:
                return (2);
            case 2:
                return (3);
            case 3:
                return (4);
            case 4:
                return (5);
            case 5:
                return (6);
            case 6:
                return (7);
            default:
                return (0);
        }
    }

    /**
     * Any code outside 1 to 7 reaches throw null and ends in a NullPointerException.
     */
    public static String matchTypeName(int code) {
        return switch (code) {
            case 1 -> "UNKNOWN_MATCH_TYPE";
            case 2 -> "REGEXP";
            case 3 -> "BEGINS_WITH";
            case 4 -> "ENDS_WITH";
            case 5 -> "PARTIAL";
            case 6 -> "EXACT";
            case 7 -> "IN_LIST";
            default -> throw null;
        };
    }

    /**
     * Values 1, 2 and 3 get their names. Any other value returns the four-letter string "null",
     * not a null reference.
     */
    public static String compressionName(int value) {
        String name;
        if (value != 1) {
            if (value != 2) {
                String fallback;
                if (value != 3) {
                    fallback = "null";
                } else {
                    fallback = "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
                }

                name = fallback;
            } else {
                name = "COMPRESSED";
            }
        } else {
            name = "UNCOMPRESSED";
        }

        return name;
    }
}
