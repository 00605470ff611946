/*
 * Fills the current-season row of the home feed each time the observed list of season records
 * changes. It sets the header label to a season title chosen from the current month and shows the
 * ranking card and the show-more button. It wires click listeners on the label, the card and the
 * button to the home feed adapter. Finally, it gives the nested RecyclerView a new
 * CurrentSeasonAdapter built from a shuffled copy of the records. Because a fresh adapter is built
 * on every change, the item order changes with each update.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import app.listeners2.DispatchClickListener;
import app.listeners2.MainActionClickListener;
import app.listeners2.ActionClickListener2;
import util.SeasonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SeasonObserver implements Observer {
    public final HomeFeedAdapter.SeasonAnimesHolder holder;
    public final RecyclerView recyclerView;
    public final HomeFeedAdapter fragment;

    public SeasonObserver(HomeFeedAdapter.SeasonAnimesHolder holder, RecyclerView recyclerView, HomeFeedAdapter fragment) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        HomeFeedAdapter.SeasonAnimesHolder seasonAnimesHolder = this.holder;
        RecyclerView recyclerView = this.recyclerView;
        HomeFeedAdapter fragment = this.fragment;

        // The observed value must be an ArrayList. A null value passes this cast but fails the
        // null check just before shuffling.
        ArrayList registros = (ArrayList) data;
        Intrinsics.checkNotNullParameter(seasonAnimesHolder, "$vhAnimesTemporada");
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        seasonAnimesHolder.label.setVisibility(View.VISIBLE);
        TextView label = seasonAnimesHolder.label;

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so January is 0. For May, month is 4, which falls in the 3
        // to 5 range and passes 2 to SeasonUtils.ordinalOf. Months 9 to 11 pass 4.
        int month = calendar.get(Calendar.MONTH);
        // Season of the current month: 0 winter, 1 spring, 2 summer, 3 autumn
        int season = SeasonUtils.ordinalOf(month >= 0 && month < 3 ? 1 : 3 <= month && month < 6 ? 2 : 6 <= month && month < 9 ? 3 : 4);

        String string;
        String str;
        // Any ordinal other than 0, 1 or 2 selects the autumn title.
        switch (season) {
            case 0:
                string = context.getString(R.string.animes_temporada_invierno);
                str = "getString(R.string.animes_temporada_invierno)";
                break;
            case 1:
                string = context.getString(R.string.animes_temporada_primavera);
                str = "getString(R.string.animes_temporada_primavera)";
                break;
            case 2:
                string = context.getString(R.string.animes_temporada_verano);
                str = "getString(R.string.animes_temporada_verano)";
                break;
            default:
                string = context.getString(R.string.animes_temporada_otonyo);
                str = "getString(R.string.animes_temporada_otonyo)";
                break;
        }
        Intrinsics.checkNotNullExpressionValue(string, str);
        label.setText(string);

        seasonAnimesHolder.rankingCard.setVisibility(View.VISIBLE);
        seasonAnimesHolder.showMoreButton.setVisibility(View.VISIBLE);
        seasonAnimesHolder.label.setOnClickListener(new MainActionClickListener(2, fragment));
        seasonAnimesHolder.rankingCard.setOnClickListener(new DispatchClickListener(3, fragment));
        seasonAnimesHolder.showMoreButton.setOnClickListener(new ActionClickListener2(3, fragment));

        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        RequestManager requestManager = fragment.glide;

        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        // Shuffling a mutable copy leaves the observed list's order untouched. For a collection
        // input, toMutableList returns an ArrayList, which the cast below relies on.
        List lista = CollectionsKt.toMutableList(registros);
        Collections.shuffle(lista);
        ArrayList arrayList = (ArrayList) lista;
        // SeasonAdapterCallback links taps in the nested season list back to the home feed
        // adapter.
        SeasonAdapterCallback anime_Temporada_Listener = new SeasonAdapterCallback(fragment);

        recyclerView.setAdapter(new CurrentSeasonAdapter(context2, requestManager, arrayList, anime_Temporada_Listener));
    }
}
