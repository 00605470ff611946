package app.adapters;

import android.view.View;

import app.model2.RankingEntry;

/**
 * Listener para el click sobre un ranking. Si el ranking estaba seleccionado oculta el botón de
 * borrado y lo deselecciona; después notifica el click al adaptador.
 */
public final class RankingSelectClickListener implements View.OnClickListener {

    public final RankingEntry ranking;
    public final RankingPersonalAdapter adapter;
    public final int position;
    public final RankingPersonalAdapter.RankingPersonalViewHolder holder;

    public RankingSelectClickListener(RankingEntry ranking, RankingPersonalAdapter adapter, int position, RankingPersonalAdapter.RankingPersonalViewHolder holder) {
        this.ranking = ranking;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Each click reuses the entry, position and holder captured at bind time.
        final RankingEntry ranking = this.ranking;
        final RankingPersonalAdapter adapter = this.adapter;
        final int position = this.position;
        final RankingPersonalAdapter.RankingPersonalViewHolder holder = this.holder;

        // A null selection is treated the same as not selected.
        Boolean selected = ranking.isSelected();

        // Only a selected entry slides its delete button out and is cleared, and this happens
        // before the click is reported.
        if (selected != null && selected) {
            holder.slideOut();
            ranking.setSelected(!selected);
        }

        // The adapter is notified on every click with action 1 and no view, whether or not the
        // entry was selected.
        adapter.itemCallback.invoke(ranking, position, null, 1);
    }
}
