/*
 * Orders season ranking entries by their points, lowest first, using Kotlin's compareValues so
 * that null points sort before any value.
 */
package app.ranking.listeners;

import java.util.Comparator;

import app.model2.RankingAnimeSeasonFb;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator<T> implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((RankingAnimeSeasonFb) first).getPuntos(), ((RankingAnimeSeasonFb) second).getPuntos());
    }
}
