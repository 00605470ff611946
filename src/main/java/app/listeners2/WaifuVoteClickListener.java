/*
 * Dispatches a click by the integer given at construction, using three untyped references whose
 * types depend on it. With kind 0 they are an AdminFragment, an anchor View and a
 * BottomSheetDialog, passed with the clicked view to AdminFragment.onAdminOptionClicked. With any
 * other kind they are an AnnualWaifuRankingAdapter, a WaifuRanking and a RecyclerView.ViewHolder,
 * and the adapter's onWaifuClick gets the item, its position and the constant 2. Objects that do
 * not match the kind throw ClassCastException on click.
 */
package app.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;

import app.model2.WaifuRanking;
import app.ranking.waifus.AnnualWaifuRankingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WaifuVoteClickListener implements View.OnClickListener {
    public final Object owner;

    public final Object waifuDetail;

    public final Object holder;

    // 0 handles the admin bottom sheet option, anything else a waifu ranking item
    public final int kind;
    /**
     * The references are stored without type checks.
     */
    public WaifuVoteClickListener(Object value, Object value2, Object value3, int value4) {
        this.kind = value4;
        this.owner = value;
        this.waifuDetail = value2;
        this.holder = value3;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                AnnualWaifuRankingAdapter adapter = (AnnualWaifuRankingAdapter)this.owner;
                WaifuRanking wr = (WaifuRanking)this.waifuDetail;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(wr, "$objWaifuDetail");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // The position is read when the click happens. The trailing 2 is where this
                // listener differs from AdminActionClickListener, which passes 1.
                adapter.onWaifuClick.invoke(wr, viewHolder.getAdapterPosition(), 2);
                return;
            // Case 0 leaves the switch and continues to the admin branch below.
            case 0:
        }
        AdminFragment fragment = (AdminFragment)this.owner;
        View anchorView = (View)this.waifuDetail;
        BottomSheetDialog bottomSheet = (BottomSheetDialog)this.holder;
        int initialState = AdminFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(anchorView, "$view");
        Intrinsics.checkNotNullParameter(bottomSheet, "$dialog");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AdminFragment.onAdminOptionClicked(anchorView, view, bottomSheet);
    }
}
