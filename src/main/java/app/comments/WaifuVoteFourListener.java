package app.comments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import app.model2.WaifuRanking;
import kotlin.jvm.internal.Intrinsics;

/**
 * A place card of the annual waifu vote sheet: the vote for that place goes to the bound waifu and
 * the sheet closes. type picks the branch, and owner and payload must hold what it casts them to.
 */
public final class WaifuVoteFourListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final BottomSheetDialog dialog;
    public final int type;

    public WaifuVoteFourListener(Object owner, Object payload, BottomSheetDialog dialog, int type) {
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                RankingWaifusFragment fragment = (RankingWaifusFragment) this.owner;
                WaifuRanking waifu = (WaifuRanking) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(waifu, "$objWaifuFB");
                fragment.vote(3, waifu);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
