/*
 * Handles clicks in bottom sheets for two fragments. Type 0 forwards the tapped option to
 * AdminFragment; any other type votes for a WaifuRanking through RankingWaifusFragment with code 5
 * and then dismisses the sheet. The fragment, a per-branch payload and the sheet are all captured
 * at construction.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import app.model2.WaifuRanking;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WaifuDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment activity;
    /**
     * Holds a View for type 0 and a WaifuRanking for any other type.
     */
    public final Object waifu;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AdminFragment this$0 = (AdminFragment) this.activity;
                View capturedView = (View) this.waifu;
                BottomSheetDialog bottomSheet = this.dialog;
                int initialState = AdminFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(capturedView, "$view");
                Intrinsics.checkNotNullParameter(bottomSheet, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Static call receiving the captured view, the tapped view and the sheet; the
                // sheet is not dismissed here.
                AdminFragment.onAdminOptionClicked(capturedView, view, bottomSheet);
                return;
            }
            default: {
                RankingWaifusFragment this$02 = (RankingWaifusFragment) this.activity;
                WaifuRanking waifuRanking = (WaifuRanking) this.waifu;
                AppCompatDialog dialogHandle = this.dialog;
                int defaultIndex = RankingWaifusFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(waifuRanking, "$objWaifuFB");
                Intrinsics.checkNotNullParameter(dialogHandle, "$dialog");
                // Votes with code 5, whereas MultiClickListener's default branch uses 4; the sheet
                // is closed only after the vote call returns.
                this$02.vote(5, waifuRanking);
                dialogHandle.dismiss();
                return;
            }
        }
    }

    /**
     * The fragment passed must be an AdminFragment for type 0 and a RankingWaifusFragment
     * otherwise, or the click throws ClassCastException.
     */
    public WaifuDialogClickListener(Fragment activity, Object waifu, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.waifu = waifu;
        this.dialog = dialog;
    }
}
