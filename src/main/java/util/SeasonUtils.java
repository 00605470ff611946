package util;

/**
 * Seasons are numbered 1 (winter) to 4 (autumn); ordinalOf gives their position from 0.
 */
public final class SeasonUtils {

    public static final int ordinalOf(int season) {
        return season - 1;
    }
}
