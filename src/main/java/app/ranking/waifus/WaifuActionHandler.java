/*
 * A function of a waifu, a position and an action code: code 1 routes to the fragment's points
 * view and any other code to its detail view. The position is not used.
 */
package app.ranking.waifus;

import app.model2.WaifuRanking;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class WaifuActionHandler extends Lambda<Unit> implements Function3<WaifuRanking, Integer, Integer, Unit> {
    public final RankingWaifusFragment fragment;

    public WaifuActionHandler(RankingWaifusFragment rankingWaifusFragment) {
        super(3);
        this.fragment = rankingWaifusFragment;
    }

    @Override
    public final Unit invoke(WaifuRanking waifuRanking, Integer i, Integer i2) {
        int action = i2.intValue();
        Intrinsics.checkNotNullParameter(waifuRanking, "objWaifu");
        // WaifuClickListener sends 1 for a tap on the row, so that tap opens the points view.
        if (action == 1) {
            RankingWaifusFragment.showWaifuPoints(this.fragment, waifuRanking);
        } else {
            RankingWaifusFragment.showWaifuDetail(this.fragment, waifuRanking);
        }
        return Unit.INSTANCE;
    }
}
