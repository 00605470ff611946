/*
 * One click listener that serves two screens, chosen by kind. With kind 0, host must be a
 * MemoriasFragment and payload a View, and the click applies the "viendo" status filter. With any
 * other kind, host must be a RankingWaifusFragment and payload a WaifuRanking, and the click
 * records a vote of 1. A host or payload that does not match kind is only found out when the click
 * fails with a ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import app.model2.WaifuRanking;

import kotlin.jvm.internal.Intrinsics;

public final class WatchingFilterClickListener implements View.OnClickListener {
    // 0: status filter on MemoriasFragment, otherwise a vote on RankingWaifusFragment
    public final int kind;
    /**
     * Typed loosely because its concrete class depends on kind.
     */
    public final Fragment host;
    /**
     * Either the anchor View or the WaifuRanking being voted on, depending on kind.
     */
    public final Object payload;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0: {
                MemoriasFragment fragment = (MemoriasFragment)host;
                View anchor = (View)payload;
                BottomSheetDialog dialog = this.dialog;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(anchor, "$view");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Passes the raw status value together with its localized label; the dialog goes
                // to applyFilter instead of being closed here.
                fragment.applyFilter(anchor, "viendo", fragment.getString(R.string.estadoViendo), dialog);
                return;
            }
            default: {
                RankingWaifusFragment fragment = (RankingWaifusFragment)host;
                WaifuRanking waifu = (WaifuRanking)payload;
                BottomSheetDialog dialog = this.dialog;
                int defaultIndex = RankingWaifusFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(waifu, "$objWaifuFB");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The vote value 1 differs from the 2 that the matching "finalizado" listener
                // sends. The dialog is closed only after the vote call returns.
                fragment.vote(1, waifu);
                dialog.dismiss();
                return;
            }
        }
    }

    public WatchingFilterClickListener(Fragment host, Object payload, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.dialog = dialog;
    }
}
