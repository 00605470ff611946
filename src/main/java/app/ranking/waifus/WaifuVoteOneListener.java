/*
 * On click, passes 1 and the stored waifu to the fragment's vote method, then dismisses the bottom
 * sheet. The vote call runs while the dialog is still open, and the dialog closes only after that
 * call returns.
 */
package app.ranking.waifus;

import android.view.View;

import app.model2.WaifuRanking;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

public final class WaifuVoteOneListener implements View.OnClickListener
{
    public final RankingWaifusFragment waifusFragment;
    public final WaifuRanking objWaifuFB;
    public final BottomSheetDialog dialog;

    public WaifuVoteOneListener(RankingWaifusFragment waifusFragment,WaifuRanking objWaifuFB,BottomSheetDialog dialog)
    {
        this.waifusFragment=waifusFragment;
        this.objWaifuFB=objWaifuFB;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view)
    {
        waifusFragment.vote(1,objWaifuFB);
        dialog.dismiss();
    }
}
