package app.util;

/**
 * The object the season and annual ranking screens keep for their vote transactions. It carries no
 * state: the screens create one and hand it on.
 */
public final class RankingRepository {
    public RankingRepository() {
    }
}
