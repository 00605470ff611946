/*
 * Forwards a click on a ranking row to the click function of the adapter that bound it. The
 * adapter, the item and the row position are fixed when the listener is built during binding, and
 * onClick picks which callback to call by kind.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.RankingAnimeSeasonFb;
import app.model2.WaifuRanking;
import app.ranking.waifus.AnnualWaifuRankingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Object item;
    public final RecyclerView.Adapter owner;
    public final int kind;
    /**
     * The position at bind time; as a final field it stays as bound even if rows later move.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 needs a SeasonRankingAdapter and a RankingAnimeSeasonFb. Any other kind needs a
        // AnnualWaifuRankingAdapter and a WaifuRanking, or the casts throw ClassCastException.
        switch (kind){
            case 0:{
                SeasonRankingAdapter holder = (SeasonRankingAdapter) owner;
                RankingAnimeSeasonFb objeto = (RankingAnimeSeasonFb) item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                // Passes the item and the captured position to the adapter's two-argument click
                // function.
                holder.onItemClick.invoke(objeto, position);
                break;
            }
            default:{
                AnnualWaifuRankingAdapter adapter2 = (AnnualWaifuRankingAdapter) owner;
                WaifuRanking objWaifuDetail = (WaifuRanking) item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(objWaifuDetail, "$objWaifuDetail");
                // The waifu callback takes a third argument, which this listener always sets to 2.
                adapter2.onWaifuClick.invoke(objWaifuDetail,position, 2);
            }
        }

    }
}
