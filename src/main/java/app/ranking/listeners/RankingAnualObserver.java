/*
 * LiveData observer that fills the annual ranking bottom sheet's grid each time a new list of
 * anime records is emitted. It sorts the list by first-air date and wraps it in a voting adapter
 * whose pick callback is a RankingAddAnimeAction for this slot and dialog. It then sets a grid
 * sized to the screen width. A null RecyclerView skips both the adapter and the layout.
 */
package app.ranking.listeners;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import app.ui.list.SeasonVotingAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public final class RankingAnualObserver implements Observer {

    /**
     * Sheet whose context is given to the adapter; dialog is the one handed to the pick callback
     * for dismissal.
     */
    public final BottomSheetDialog withDialog;
    public final RecyclerView recyclerView;
    public final int position;
    public final RankingAnimesAnualFragment fragment;
    public final BottomSheetDialog dialog;

    public RankingAnualObserver(BottomSheetDialog withDialog, RankingAnimesAnualFragment fragment, RecyclerView recyclerView, int position, BottomSheetDialog dialog) {
        this.withDialog = withDialog;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        BottomSheetDialog withDialog = this.withDialog;
        RankingAnimesAnualFragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        int position = this.position;
        BottomSheetDialog dialog = this.dialog;
        // The emitted value is cast to ArrayList, so any other list type fails here.
        ArrayList registros = (ArrayList) obj;

        int defaultIndex = RankingAnimesAnualFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(withDialog, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Context context = withDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        RequestManager with = Glide.with(fragment.requireContext());
        Intrinsics.checkNotNullExpressionValue(with, "with(requireContext())");
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        // Produces a new list sorted ascending by first-air date and leaves the emitted list as it
        // was; null dates come first.
        List sortedRegistros = CollectionsKt.sortedWith(registros, new ReleaseDateComparator());
        SeasonVotingAdapter seasonVotingAdapter = new SeasonVotingAdapter(context, with, sortedRegistros, new RankingAddAnimeAction(fragment, position, dialog));

        if (recyclerView != null) {
            recyclerView.setAdapter(seasonVotingAdapter);
        }
        if (recyclerView != null) {
            fragment.requireContext();
            // One column per 120dp of screen width
            int columnas = (int) Math.floor(((double) Resources.getSystem().getDisplayMetrics().widthPixels) / ((double) (120 * Resources.getSystem().getDisplayMetrics().density)));
            // Example: 1080 px wide at density 3.0 gives floor(1080 / 360) = 3 columns. System
            // display metrics are used, not the window's size.
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), columnas));
        }
    }
}
