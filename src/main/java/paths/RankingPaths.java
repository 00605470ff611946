package paths;

import app.util.AppUtils;

/**
 * The personal ranking's paths in the database, under the name the ranking's delete action uses
 * (built by AppUtils).
 */
public final class RankingPaths {
    private RankingPaths() {
    }

    public static String buildGeneralRankingPath(String uid, String type) {
        return AppUtils.buildGeneralRankingPath(uid, type);
    }

    public static String buildWorstRankingPath(String uid, String type) {
        return AppUtils.buildWorstRankingPath(uid, type);
    }

    public static String buildYearRankingPath(String uid, String year, String type) {
        return AppUtils.buildYearRankingPath(uid, year, type);
    }

    public static String buildGenreRankingPath(String uid, String genre, String type) {
        return AppUtils.buildGenreRankingPath(uid, genre, type);
    }

    public static String typeNameFromCode(int code) {
        return AppUtils.typeNameFromCode(code);
    }

    public static String rankingPath(String type, String year, String genre, String content) {
        return AppUtils.buildElementPath(type, year, genre, content);
    }
}
