/*
 * Callback contract for code that must react when a RankingPersonalAdapter view holder has been
 * bound.
 */
package app.ui;

import app.adapters.RankingPersonalAdapter;

public interface ViewHolderListener {
    void onViewHolderBound(RankingPersonalAdapter.RankingPersonalViewHolder holder);
}
