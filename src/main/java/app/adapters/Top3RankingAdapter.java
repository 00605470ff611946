/*
 * Shows annual ranking entries as cards, one per list element, with podium styling chosen by
 * position. Each bind styles positions 0, 1 and 2 with the dorado, plata and bronce colours,
 * backgrounds and place icons. It then fills the texts, rating bar and image from an
 * AnimeRankingAnnualFb. Images load through the Glide RequestManager passed in. Each card's click
 * goes to a ButtonClickDispatcher built with code 2 and the bound item. getItemViewType is not
 * overridden, so every row uses the same layout.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ButtonClickDispatcher;
import app.model.AnimeRankingAnnualFb;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnoren.diarioanime.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Top3RankingAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public com.bumptech.glide.RequestManager glide;

    public List<AnimeRankingAnnualFb> items;

    public final Function1<AnimeRankingAnnualFb, Unit> onItemClick;



    /**
     * Only glide and items are checked for null here; context is needed later for inflation and
     * colour lookups.
     */
    public Top3RankingAdapter(final Context context,
        final com.bumptech.glide.RequestManager glide, final List<AnimeRankingAnnualFb> items,
        final OpenAnimeDetailLambda onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.onItemClick = onItemClick;
    }



    @Override
    public int getItemCount() {
        // One card per ranking entry, with no header or footer rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
        int position) {
        // The cast relies on onCreateViewHolder, which only builds RankingViewHolder.
        Top3RankingAdapter.RankingViewHolder rankingHolder =
                (Top3RankingAdapter.RankingViewHolder) holder;
        // Throws if the list shrank without the adapter being notified.
        AnimeRankingAnnualFb item =
                this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "objeto");
        // Position, not any field of the item, picks the podium style, so the list must arrive
        // already ordered by rank.
        if (position != 0) {
            if (position != 1) {
                // Positions above 2 fall through all three branches, so no colour, background or
                // place icon is set for them.
                if (position == 2) {
                    ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.clContentTop3RankingAnual)).setBackgroundColor(ContextCompat.getColor(rankingHolder.adapter.context,
                        R.color.bronce));

                    ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.constraintLayout34)).setBackgroundResource(R.drawable.bg_shape_bottom_rounded_bronce);

                    ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.clBGMedallaTOP3AA)).setBackground(ContextCompat.getDrawable(rankingHolder.adapter.context,
                        R.drawable.bg_circle_bronce));

                    ((ImageView) rankingHolder.itemView.findViewById(R.id.ivPuestoRankingAnual)).setImageDrawable(ContextCompat.getDrawable(rankingHolder.adapter.context,
                        R.drawable.ic_tercero2));
                }
            } else {
                ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.clContentTop3RankingAnual)).setBackgroundColor(ContextCompat.getColor(rankingHolder.adapter.context,
                    R.color.plata));

                ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.constraintLayout34)).setBackgroundResource(R.drawable.bg_shape_bottom_rounded_plata);

                ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.clBGMedallaTOP3AA)).setBackground(ContextCompat.getDrawable(rankingHolder.adapter.context,
                    R.drawable.bg_circle_plateado));

                ((ImageView) rankingHolder.itemView.findViewById(R.id.ivPuestoRankingAnual)).setImageDrawable(ContextCompat.getDrawable(rankingHolder.adapter.context,
                    R.drawable.ic_segundo2));
            }
        } else {
            ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.clContentTop3RankingAnual)).setBackgroundColor(ContextCompat.getColor(rankingHolder.adapter.context,
                R.color.dorado));

            ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.constraintLayout34)).setBackgroundResource(R.drawable.bg_shape_bottom_rounded_dorado);

            ((ConstraintLayout) rankingHolder.itemView.findViewById(R.id.clBGMedallaTOP3AA)).setBackground(ContextCompat.getDrawable(rankingHolder.adapter.context,
                R.drawable.bg_circle_dorado));

            ((ImageView) rankingHolder.itemView.findViewById(R.id.ivPuestoRankingAnual)).setImageDrawable(ContextCompat.getDrawable(rankingHolder.adapter.context,
                R.drawable.ic_primero2));
        }

        ((TextView) rankingHolder.itemView.findViewById(R.id.tvNombreTOP3AA)).setText(item.name);

        ((TextView) rankingHolder.itemView.findViewById(R.id.tvGenerosTOP3AA)).setText(item.genre);

        ((RatingBar) rankingHolder.itemView.findViewById(R.id.rbCalificacionPromedioTOP3AA)).setRating(item.averageRating);

        ((TextView) rankingHolder.itemView.findViewById(R.id.tvEstudioTOP3AA)).setText(item.studio);

        ((TextView) rankingHolder.itemView.findViewById(R.id.tvPuntosTOP3AA)).setText(String.valueOf(item.rankingPoints));

        ((TextView) rankingHolder.itemView.findViewById(R.id.tvDirectorTOP3AA)).setText(item.director);

        ((TextView) rankingHolder.itemView.findViewById(R.id.tvSinopsisTOP3AA)).setText(item.synopsis);

        ((RequestBuilder) rankingHolder.adapter.glide.load(item.imageHorizontalUri).placeholder(R.drawable.fondo_por_defecto)).into((ShapeableImageView) rankingHolder.itemView.findViewById(R.id.ivImagenTOP3AA));
        // The rating bar receives averageRating as is, with no scaling.
        View itemView = rankingHolder.itemView;

        // A new listener is built on each bind, so a reused card always dispatches its current
        // item.
        itemView.setOnClickListener(new
            ButtonClickDispatcher(rankingHolder.adapter, 2,
                item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates from the adapter's context rather than the parent's, using parent only for
        // layout params.
        View view = LayoutInflater.from(this.context).inflate(
            R.layout.list_item_top3_animes_ranking_anual, parent, false);
        Intrinsics.checkNotNullExpressionValue(view,
            "from(context).inflate(R.\u2026ing_anual, parent, false)");
        
        return new Top3RankingAdapter.RankingViewHolder(view);
    }
    
    
    /**
     * An inner class, so each holder reaches the adapter's context and glide through its adapter
     * field.
     */
    public final class RankingViewHolder extends RecyclerView.ViewHolder {

        // Adaptador que creó este holder
        public final Top3RankingAdapter adapter = Top3RankingAdapter.this;

        public RankingViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
