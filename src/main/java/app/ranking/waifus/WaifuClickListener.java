/*
 * Row tap listener that forwards its waifu and row index to the adapter's onWaifuClick with action
 * code 1, which WaifuActionHandler maps to the points view.
 */
package app.ranking.waifus;

import android.view.View;

import app.model2.WaifuRanking;
import kotlin.jvm.internal.Intrinsics;

public final class WaifuClickListener implements View.OnClickListener {
    public final AnnualWaifuRankingAdapter owner;
    /**
     * Row index captured when the row was bound; it is not read again at click time.
     */
    public final int position;
    public final WaifuRanking waifu;

    public WaifuClickListener(AnnualWaifuRankingAdapter waifuRankingAdapter2, WaifuRanking waifuRanking, int i) {
        this.owner = waifuRankingAdapter2;
        this.waifu = waifuRanking;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.waifu, "$objWaifuDetail");
        this.owner.onWaifuClick.invoke(this.waifu, Integer.valueOf(this.position), Integer.valueOf(1));
    }
}
