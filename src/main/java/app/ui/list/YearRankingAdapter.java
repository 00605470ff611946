/*
 * Shows a yearly ranking in which row 0 is one combined card for places 1 to 3 and every later row
 * shows one item from place 4 on. getItemCount, getItemViewType and onBindViewHolder share that
 * layout rule: row 0 reads indices 0 to 2 straight from the list, and row i reads index i + 2 and
 * shows place i + 3. Each card or row gets a click listener built with this adapter, a code and
 * either the whole list or the row's item.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ArgsClickListener;
import app.listeners2.ButtonClickDispatcher;
import app.listeners2.DialogClickDispatcher;
import app.listeners2.DialogClickListener3;


import views.ViewInflater;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.List;

import app.model2.RankingAnimeSeasonFb;
import app.ranking.listeners.OpenAnimeDetailAction;

import kotlin.jvm.functions.Function1;

import oe.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class YearRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RequestManager glide;
    public List<RankingAnimeSeasonFb> items;
    /**
     * Held for the caller; the click listeners built during binding receive this adapter, not the
     * function.
     */
    public final Function1<RankingAnimeSeasonFb, Unit> onItemClick;
    /**
     * Row 0 alone uses this type; its value only needs to differ from otherViewType.
     */
    public final int firstPlaceViewType;
    /**
     * All rows after the first use this type.
     */
    public final int otherViewType;

    public final class YearItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final YearRankingAdapter adapter;

        static {
           viewType = 0;
        }

        public YearItemViewHolder(View view) {
            super(view);
            this.adapter = YearRankingAdapter.this;
        }
    }

    public final class TopThreeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final YearRankingAdapter adapter;
        static {
           viewType = 0;
        }

        public TopThreeViewHolder(View view) {
            super(view);
            this.adapter = YearRankingAdapter.this;
        }
    }

    public YearRankingAdapter(Context context, RequestManager glide, List<RankingAnimeSeasonFb> items, OpenAnimeDetailAction onItemClick) {
        this.context=context;
        this.glide=glide;
        this.items=items;
        this.onItemClick=onItemClick;

        this.firstPlaceViewType=1;
        this.otherViewType=2;
    }

    /**
     * An empty list gives 0 rows, so row 0, which always reads index 0, is never bound without an
     * item.
     */
    @Override
    public int getItemCount() {
        // Items 0 to 2 share row 0, so above three items the count drops by two; for example, 10
        // items give 8 rows. With one to three items, everything fits in row 0.
        return items.size() > 3 ? items.size() - 2 : Math.min(items.size(), 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the combined top three layout, however many items there are.
        if (position == 0) {
            return firstPlaceViewType;
        } else {
            return otherViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any type but firstPlaceViewType gets the single item layout.
        if (viewType == firstPlaceViewType) {
            return new YearRankingAdapter.TopThreeViewHolder(ViewInflater.inflate(context,(int) R.layout.list_item_ranking_anual_primeros_lugares, parent, false, "from(context).inflate(R.…s_lugares, parent, false)"));
        } else {
            // These rows are filled by the per-item branch of onBindViewHolder.
            return new YearRankingAdapter.YearItemViewHolder(ViewInflater.inflate(context,(int) R.layout.list_item_ranking_anual_animes, parent, false, "from(context).inflate(R.…al_animes, parent, false)"));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The type depends only on position, so this test is the same as i == 0.
        if (getItemViewType(i) == this.firstPlaceViewType) {
            // The cast holds because position 0 always gets firstPlaceViewType, which creates a
            // TopThreeViewHolder.
            TopThreeViewHolder topThreeViewHolder = (TopThreeViewHolder) viewHolder;
            List<RankingAnimeSeasonFb> list = this.items;
            // Row 0 binds from the whole list and reads indices 0, 1 and 2 when they are present.
            Intrinsics.checkNotNullParameter(list, "objeto");

            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvNombreElementoPrimerLugar)).setText(list.get(0).getNombre());
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvPuntosPrimerLugar)).setText(topThreeViewHolder.adapter.context.getString(R.string.pts, new Object[]{Integer.valueOf(list.get(0).getPuntos())}));
            ((RequestBuilder) topThreeViewHolder.adapter.glide.load(list.get(0).getUriImagenHorizontal()).placeholder(2131231279)).into((ImageView) topThreeViewHolder.itemView.findViewById(R.id.ivImagenElementoPrimerLugar));

            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores1PrimerLugar)).setText(String.valueOf(list.get(0).getCantMejor1()));
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores2PrimerLugar)).setText(String.valueOf(list.get(0).getCantMejor2()));
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores3PrimerLugar)).setText(String.valueOf(list.get(0).getCantMejor3()));
            // Place 1 is always filled, since row 0 exists only when the list has at least one
            // item.
            View firstPlace=(CardView) topThreeViewHolder.itemView.findViewById(R.id.cvFirstPlace);
            // The first-place card's listener gets code 3 and the whole list rather than one item.
            firstPlace.setOnClickListener(new DialogClickDispatcher(topThreeViewHolder.adapter, 3, list));

            // With one item, list.size() is 1 and this block is skipped, so the second and third
            // cards are left untouched and keep whatever their views held.
            if (list.size() > 1) {
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvNombreElementoSegundoLugar)).setText(list.get(1).getNombre());
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvPuntosSegundoLugar)).setText(topThreeViewHolder.adapter.context.getString(R.string.pts, new Object[]{Integer.valueOf(list.get(1).getPuntos())}));
            ((RequestBuilder) topThreeViewHolder.adapter.glide.load(list.get(1).getUriImagenHorizontal()).placeholder(2131231279)).into((ImageView) topThreeViewHolder.itemView.findViewById(R.id.ivImagenElementoSegundoLugar));

            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores1SegundoLugar)).setText(String.valueOf(list.get(1).getCantMejor1()));
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores2SegundoLugar)).setText(String.valueOf(list.get(1).getCantMejor2()));
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores3SegundoLugar)).setText(String.valueOf(list.get(1).getCantMejor3()));
            View secondPlace=(CardView) topThreeViewHolder.itemView.findViewById(R.id.cvSecondPlace);
            // Second place also uses code 3 and the whole list, but through ButtonClickDispatcher.
            secondPlace.setOnClickListener(new ButtonClickDispatcher(topThreeViewHolder.adapter, 3, list));
            }

            // Third place needs a third item; with exactly three items it is the last one filled.
            if (list.size() > 2) {
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvNombreElementoTercerLugar)).setText(list.get(2).getNombre());
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvPuntosTercerLugar)).setText(topThreeViewHolder.adapter.context.getString(R.string.pts, new Object[]{Integer.valueOf(list.get(2).getPuntos())}));
            ((RequestBuilder) topThreeViewHolder.adapter.glide.load(list.get(2).getUriImagenHorizontal()).placeholder(2131231279)).into((ImageView) topThreeViewHolder.itemView.findViewById(R.id.ivImagenElementoTercerLugar));

            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores1TercerLugar)).setText(String.valueOf(list.get(2).getCantMejor1()));
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores2TercerLugar)).setText(String.valueOf(list.get(2).getCantMejor2()));
            ((TextView) topThreeViewHolder.itemView.findViewById(R.id.tvCantMejores3TercerLugar)).setText(String.valueOf(list.get(2).getCantMejor3()));
            View thirdPlace=(CardView) topThreeViewHolder.itemView.findViewById(R.id.cvThirdPlace);
            // Third place is the only card whose listener gets code 4.
            thirdPlace.setOnClickListener(new ArgsClickListener(topThreeViewHolder.adapter, 4, list));
            }
            return;
        } else if (this.items.size() > 3 && this.items.size() >= i + 3) {
            // The guard above keeps i + 2 in range. With 10 items, the last row is 7 and it reads
            // index 9. With three items or fewer, there are no rows after row 0.
            YearItemViewHolder yearItemViewHolder = (YearItemViewHolder) viewHolder;
            // the first row shows the top three, so later rows are shifted by two
            RankingAnimeSeasonFb rankingAnimeSeasonFb = this.items.get(i + 2);
            // Row 1 reads index 3 and shows place 4 with the places 4 to 9 icon; row 7 reads index
            // 9 and shows place 10, which takes the other icon. As i is at least 1 here, the lower
            // bound of 4 always holds.
            Intrinsics.checkNotNullParameter(rankingAnimeSeasonFb, "objeto");
            // The icon thresholds test the shown place i + 3.
            if (4 <= i + 3 && i + 3 < 10) {
                ((ImageView) yearItemViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(yearItemViewHolder.adapter.context, R.drawable.ic_top_4_9));
            } else if (i + 3 > 9) {
                ((ImageView) yearItemViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(yearItemViewHolder.adapter.context, R.drawable.ic_merry_christmas));
            }
            ((TextView) yearItemViewHolder.itemView.findViewById(R.id.tvPuesto)).setText(String.valueOf(i + 3) + ".");
            ((TextView) yearItemViewHolder.itemView.findViewById(R.id.tvNombreElemento)).setText(rankingAnimeSeasonFb.getNombre());
            ((TextView) yearItemViewHolder.itemView.findViewById(R.id.tvPuntos)).setText(yearItemViewHolder.adapter.context.getString(R.string.pts, new Object[]{Integer.valueOf(rankingAnimeSeasonFb.getPuntos())}));
            ((RequestBuilder) yearItemViewHolder.adapter.glide.load(rankingAnimeSeasonFb.getUriImagenHorizontal()).placeholder(R.drawable.fondo_por_defecto_compacto)).into((ImageView) yearItemViewHolder.itemView.findViewById(R.id.ivImagenElemento));
            ((TextView) yearItemViewHolder.itemView.findViewById(R.id.tvCantMejores1)).setText(String.valueOf(rankingAnimeSeasonFb.getCantMejor1()));
            ((TextView) yearItemViewHolder.itemView.findViewById(R.id.tvCantMejores2)).setText(String.valueOf(rankingAnimeSeasonFb.getCantMejor2()));
            ((TextView) yearItemViewHolder.itemView.findViewById(R.id.tvCantMejores3)).setText(String.valueOf(rankingAnimeSeasonFb.getCantMejor3()));
            // Each later row's listener gets code 3 and only its own item, unlike the cards in row
            // 0.
            yearItemViewHolder.itemView.setOnClickListener(new DialogClickListener3(yearItemViewHolder.adapter, 3, rankingAnimeSeasonFb));
        }
    }
}
