/*
 * Handles a click on a personal ranking row: when the entry has a name it reports the entry and
 * its position to the adapter's item callback with code 3, then flips the entry's selected flag
 * and slides the row out.
 */
package app.adapters;

import android.view.View;

import app.model2.RankingEntry;
import kotlin.jvm.internal.Intrinsics;

public final class RankingToggleListener implements View.OnClickListener {
    public final RankingPersonalAdapter.RankingPersonalViewHolder owner;
    public final int position;
    public final RankingEntry item;

    public RankingToggleListener(RankingPersonalAdapter.RankingPersonalViewHolder owner, int position, RankingEntry item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        RankingPersonalAdapter.RankingPersonalViewHolder self = owner;
        int i = position;
        RankingEntry objMiRanking = item;
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(objMiRanking, "$objMiRanking");
        // Unnamed entries skip only the callback.
        if (objMiRanking.getNombreElemento() != null)
            self.adapter.itemCallback.invoke(objMiRanking, i, null, 3);
        Boolean isSelected = objMiRanking.isSelected();
        // A null flag stays null; true and false swap.
        objMiRanking.setSelected(isSelected != null ? !isSelected : null);
        self.slideOut();
    }
}
