/*
 * Translates indexes into the case numbers 1 to 7: slots 3, 4, 2, 5, 6, 0 and 1 receive 1 through
 * 7 in that order, and any slot not listed keeps 0.
 */
package app.ads;

public final class EnumMapping {
    public static final int[] ordinalMap;

    static {
        // The table is sized to x61.e_2.a().length, so that array must have at least seven entries
        // or these stores throw.
        int[] map = new int[x61.e_2.a().length];
        ordinalMap = map;
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
