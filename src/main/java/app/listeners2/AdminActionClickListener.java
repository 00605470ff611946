/*
 * Routes a click to one of two handlers, chosen by the integer given at construction. Its three
 * untyped references mean different things for each handler. With kind 0 they are cast to an
 * AdminFragment, an anchor View and a BottomSheetDialog, and passed with the clicked view to
 * AdminFragment.onAdminOptionClicked. With any other kind they are an AnnualWaifuRankingAdapter, a
 * WaifuRanking and a RecyclerView.ViewHolder, and the adapter's onWaifuClick receives the item,
 * its position and the constant 1. Objects that do not match the kind throw ClassCastException on
 * click.
 */
package app.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;

import app.model2.WaifuRanking;
import app.ranking.waifus.AnnualWaifuRankingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AdminActionClickListener implements View.OnClickListener {
    public final Object owner;

    public final Object view;

    public final Object dialog;

    // 0 handles the admin bottom sheet option, anything else a waifu ranking item
    public final int kind;
    /**
     * The references are stored unchecked, so a mismatch only surfaces at the first click.
     */
    public AdminActionClickListener(Object value, Object value2, Object value3, int value4) {
        this.kind = value4;
        this.owner = value;
        this.view = value2;
        this.dialog = value3;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                AnnualWaifuRankingAdapter adapter = (AnnualWaifuRankingAdapter)this.owner;
                WaifuRanking wr = (WaifuRanking)this.view;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.dialog;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(wr, "$objWaifuDetail");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // The position is read at click time, so it follows the holder's current binding.
                // WaifuVoteClickListener calls the same callback with 2 instead of 1.
                adapter.onWaifuClick.invoke(wr, viewHolder.getAdapterPosition(), 1);
                return;
            // Case 0 leaves the switch and runs the admin handling below.
            case 0:
        }
        AdminFragment fragment = (AdminFragment)this.owner;
        View anchorView = (View)this.view;
        BottomSheetDialog bottomSheet = (BottomSheetDialog)this.dialog;
        int initialState = AdminFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(anchorView, "$view");
        Intrinsics.checkNotNullParameter(bottomSheet, "$dialog");
        // The clicked view is also checked for null before it is passed on as the chosen option.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AdminFragment.onAdminOptionClicked(anchorView, view, bottomSheet);
    }
}
