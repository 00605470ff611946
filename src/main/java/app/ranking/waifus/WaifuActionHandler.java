package app.ranking.waifus;

import app.model2.WaifuRanking;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class WaifuActionHandler extends Lambda<oe.i_2> implements Function3<WaifuRanking, Integer, Integer, oe.i_2> {
    public final RankingWaifusFragment fragment;

    public WaifuActionHandler(RankingWaifusFragment rankingWaifusFragment) {
        super(3);
        this.fragment = rankingWaifusFragment;
    }

    @Override
    public final oe.i_2 invoke(WaifuRanking waifuRanking, Integer i, Integer i2) {
        int action = i2.intValue();
        Intrinsics.checkNotNullParameter(waifuRanking, "objWaifu");
        // Action 1 opens the points view and any other value opens the detail view. The middle
        // Integer is not used.
        if (action == 1) {
            RankingWaifusFragment.showWaifuPoints(this.fragment, waifuRanking);
        } else {
            RankingWaifusFragment.showWaifuDetail(this.fragment, waifuRanking);
        }
        return oe.i_2.a;
    }
}
