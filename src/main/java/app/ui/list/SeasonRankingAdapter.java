/*
 * Binds a seasonal ranking list, one row per item in list order, where the row's place is its
 * position plus one. Each bind picks a place icon and an indicator color from the position and the
 * item's points, fills names, counts and an image loaded through Glide, and sets an
 * ItemClickListener of kind 0 that calls onItemClick. The view holder saves the indicator's
 * inflated background so that rows needing no color can restore it after a recycled holder was
 * colored.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.List;

import app.model2.RankingAnimeSeasonFb;
import app.ranking.listeners.TemporadaOpenDetailAction;

import androidx.core.content.ContextCompat;

import views.ViewInflater;

import oe.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RequestManager glide;
    /**
     * The caller's list itself, read on each count and bind.
     */
    public List<RankingAnimeSeasonFb> items;
    /**
     * Receives the row's item and position from ItemClickListener.
     */
    public final Function2<RankingAnimeSeasonFb, Integer, Unit> onItemClick;

    public SeasonRankingAdapter(Context context, RequestManager glide, List<RankingAnimeSeasonFb> list, TemporadaOpenDetailAction temporadaOpenDetailAction) {
        this.context = context;
        this.glide = glide;
        this.items = list;
        this.onItemClick = temporadaOpenDetailAction;
        AppBaseDatos.getInstance(context);
    }

    @Override
    public int getItemCount() {
        // One row per item, with no header or footer rows.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Every row uses the same layout, so the view type is ignored.
        return new SeasonViewHolder(ViewInflater.inflate(this.context, (int) R.layout.list_item_ranking_animes_temporada, recyclerView, false, "from(context).inflate(R.…temporada, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates SeasonViewHolder.
        SeasonViewHolder seasonViewHolder = (SeasonViewHolder) viewHolder;
        RankingAnimeSeasonFb rankingAnimeSeasonFb = this.items.get(i);
        Intrinsics.checkNotNullParameter(rankingAnimeSeasonFb, "objeto");

        // stays null when the place indicator keeps its background
        View view = null;
        Context context = null;
        // Color resource for the indicator; context and this value are read only when view is set.
        int i2 = 0;
        // Places 1 to 3 get their own icon and a gold, silver or bronze indicator, whatever their
        // points.
        if (i == 0) {

            ((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(seasonViewHolder.adapter.context, R.drawable.ic_primero2));
            view = (ConstraintLayout) seasonViewHolder.itemView.findViewById(R.id.clIndicadorPuesto);
            context = seasonViewHolder.adapter.context;
            i2 = R.color.dorado;

        } else if (i == 1) {
            ((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(seasonViewHolder.adapter.context, R.drawable.ic_segundo2));
            view = (ConstraintLayout) seasonViewHolder.itemView.findViewById(R.id.clIndicadorPuesto);
            context = seasonViewHolder.adapter.context;
            i2 = R.color.plata;

        } else if (i == 2) {
            ((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(seasonViewHolder.adapter.context, R.drawable.ic_tercero2));
            view = (ConstraintLayout) seasonViewHolder.itemView.findViewById(R.id.clIndicadorPuesto);
            context = seasonViewHolder.adapter.context;
            i2 = R.color.bronce;

        } else if (3 <= i && i < 10 && rankingAnimeSeasonFb.getPuntos() >= 0) {
            ((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(seasonViewHolder.adapter.context, R.drawable.ic_ranking_top10));
            // A recycled holder may still show a medal or red color from an earlier position, for
            // example gold after binding position 0, so the saved background is put back.
            seasonViewHolder.resetIndicatorBackground();
            ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvNombreElemento)).setTextColor(ContextCompat.getColor(seasonViewHolder.adapter.context, R.color.colorPrimary600));

        } else if (i > 9 && rankingAnimeSeasonFb.getPuntos() >= 0) {
            ((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(seasonViewHolder.adapter.context, R.drawable.ic_ranking_10mas));
            seasonViewHolder.resetIndicatorBackground();
            ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvNombreElemento)).setTextColor(ContextCompat.getColor(seasonViewHolder.adapter.context, R.color.colorPrimary600));

        } else if (i > 2) {
            ((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivIconoLugarVotacion)).setImageDrawable(ContextCompat.getDrawable(seasonViewHolder.adapter.context, R.drawable.ic_bajo_cero));
            view = (ConstraintLayout) seasonViewHolder.itemView.findViewById(R.id.clIndicadorPuesto);
            context = seasonViewHolder.adapter.context;
            i2 = R.color.redMaterial;

        }
        // Null in the two branches that restore the saved background instead.
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(context, i2));
        }
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvNombreElemento)).setText(String.valueOf(i + 1) + " · " + rankingAnimeSeasonFb.getNombre());
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvPuntos)).setText(seasonViewHolder.adapter.context.getString(R.string.pts, new Object[]{Integer.valueOf(rankingAnimeSeasonFb.getPuntos())}));
        ((RequestBuilder) this.glide.load(rankingAnimeSeasonFb.getUriImagenHorizontal()).placeholder(R.drawable.fondo_por_defecto_compacto)).into((ImageView) seasonViewHolder.itemView.findViewById(R.id.ivImagenElemento));
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvCantMejores1)).setText(String.valueOf(rankingAnimeSeasonFb.getCantMejor1()));
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvCantMejores2)).setText(String.valueOf(rankingAnimeSeasonFb.getCantMejor2()));
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvCantMejores3)).setText(String.valueOf(rankingAnimeSeasonFb.getCantMejor3()));
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvCantPeores1)).setText(String.valueOf(rankingAnimeSeasonFb.getCantPeor1()));
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvCantPeores2)).setText(String.valueOf(rankingAnimeSeasonFb.getCantPeor2()));
        ((TextView) seasonViewHolder.itemView.findViewById(R.id.tvCantPeores3)).setText(String.valueOf(rankingAnimeSeasonFb.getCantPeor3()));
        // Kind 0 makes the listener cast back to this adapter and call onItemClick with the item
        // and position i.
        seasonViewHolder.itemView.setOnClickListener(new ItemClickListener(seasonViewHolder.adapter, rankingAnimeSeasonFb, i, 0));
    }

    /**
     * Each row holds a reference to its adapter so binding code can reach its context.
     */
    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        final SeasonRankingAdapter adapter;
        /**
         * Shared state of the background as inflated, kept so each reset can build a fresh
         * drawable.
         */
        private final Drawable.ConstantState indicatorBackground;

        public SeasonViewHolder(View view) {
            super(view);
            this.adapter = SeasonRankingAdapter.this;
            Drawable background = view.findViewById(R.id.clIndicadorPuesto).getBackground();
            // Null when the layout gives the indicator no background; a reset then clears it.
            this.indicatorBackground = background != null ? background.getConstantState() : null;
        }

        private void resetIndicatorBackground() {
            // newDrawable gives each reset its own Drawable built from the saved state.
            itemView.findViewById(R.id.clIndicadorPuesto).setBackground(indicatorBackground != null ? indicatorBackground.newDrawable() : null);
        }
    }
}
