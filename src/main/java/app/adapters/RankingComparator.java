/*
 * Compares two season ranking entries by their integer points, so a sort with it puts the lowest
 * score first.
 */
package app.adapters;

import java.util.Comparator;

import app.model2.RankingAnimeSeasonFb;

/**
 * Orders season ranking entries by ascending points.
 */
public final class RankingComparator implements Comparator<RankingAnimeSeasonFb> {
    @Override
    public int compare(RankingAnimeSeasonFb first, RankingAnimeSeasonFb second) {
        // Integer.compare gives a sign only; for example, 5 against 9 yields a negative value.
        return Integer.compare(first.getPuntos(), second.getPuntos());
    }
}
