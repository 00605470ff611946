/*
 * Observer that fills the previous-year top-3 block of the home feed each time a new list arrives.
 * It writes the title with the year, makes the title and the ranking card visible, and sets the
 * card's click to a SwitchClickListener3 with tag 4 and the adapter. It then installs a fresh
 * Top3RankingAdapter whose item callback is an OpenAnimeDetailLambda.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.SwitchClickListener3;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TopAnimesObserver implements Observer {

    public final HomeFeedAdapter.PreviousYearTop3Holder viewHolder;

    public final RecyclerView recyclerView;

    /**
     * Only used to format the top_3_animes_anyo title.
     */
    public final int year;

    public final HomeFeedAdapter homeFragment;

    public TopAnimesObserver(HomeFeedAdapter.PreviousYearTop3Holder viewHolder, RecyclerView recyclerView, int year, HomeFeedAdapter homeFragment) {
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
        this.year = year;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        HomeFeedAdapter.PreviousYearTop3Holder viewHolder = this.viewHolder;
        RecyclerView recyclerView = this.recyclerView;
        int year = this.year;
        HomeFeedAdapter homeFragment = this.homeFragment;
        ArrayList arrayList = (ArrayList) value;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        viewHolder.title.setText(recyclerView.getContext().getString(R.string.top_3_animes_anyo, Integer.valueOf(year)));
        viewHolder.title.setVisibility(View.VISIBLE);
        viewHolder.rankingCard.setVisibility(View.VISIBLE);
        viewHolder.rankingCard.setOnClickListener(new SwitchClickListener3(4, homeFragment));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        RequestManager glide = homeFragment.glide;
        // The list is null-checked only after the title and card are already shown, so a null
        // value leaves them visible and then throws.
        Intrinsics.checkNotNullExpressionValue(arrayList, "t");
        OpenAnimeDetailLambda openAnimeDetailLambda = new OpenAnimeDetailLambda(homeFragment);
        // A new adapter is set on every emission, replacing the previous one instead of updating
        // it.
        recyclerView.setAdapter(new Top3RankingAdapter(context, glide, arrayList, openAnimeDetailLambda));
    }
}
