/*
 * Scroll listener for the season ranking list that, once scrolling begins, asks the fragment to
 * toggle its best and worst sections whenever the matching expanded flag is false. The idle state
 * does nothing.
 */
package app.ranking.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TemporadaScrollListener extends RecyclerView.OnScrollListener {

    public final RankingAnimesTemporadaFragment fragment;

    public TemporadaScrollListener(RankingAnimesTemporadaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is the idle state, so dragging and settling both run these checks. The flags are read
        // each time, so a section already marked expanded is not toggled again.
        if (newState != 0) {
            RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = this.fragment;
            if (!rankingAnimesTemporadaFragment.topsExpanded) {
                rankingAnimesTemporadaFragment.toggleBestsVisibility();
            }
            RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment2 = this.fragment;
            if (!rankingAnimesTemporadaFragment2.worstsExpanded) {
                rankingAnimesTemporadaFragment2.toggleWorstsVisibility();
            }
        }
    }
}
