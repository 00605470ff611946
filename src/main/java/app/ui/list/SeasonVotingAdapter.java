/*
 * Shows the current season's anime as voting rows and adds one extra row after them with its own
 * layout and click action. getItemCount adds that row, getItemViewType marks the last position
 * with headerViewType, and onCreateViewHolder and onBindViewHolder both switch on that type, so
 * item rows never index past the list.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SheetActionClickListener;
import app.listeners2.ActionClickListener2;
import app.model2.AnimeFb;


import views.ViewInflater;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import oe.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonVotingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RequestManager glide;
    public List<AnimeFb> items;
    /**
     * Given by the caller; the row listeners receive this adapter rather than the function.
     */
    public final Function1<AnimeFb, Unit> onItemClick;

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType=0;
        final SeasonVotingAdapter adapter;

        public HeaderViewHolder(View view) {
            super(view);
            this.adapter = SeasonVotingAdapter.this;
        }
    }

    public final class VotingItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType=0;
        final SeasonVotingAdapter adapter;

        public VotingItemViewHolder(View view) {
            super(view);
            this.adapter = SeasonVotingAdapter.this;
        }
    }

    /**
     * Set to 1 so it differs from the 0 that getItemViewType returns for item rows.
     */
    public final int headerViewType;

    public SeasonVotingAdapter(Context context, RequestManager glide, List<AnimeFb> items, Function1<AnimeFb, Unit> temporadaActualOpenDetailAction) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.context=context;
        this.glide=glide;
        this.items=items;
        this.onItemClick=temporadaActualOpenDetailAction;

        this.headerViewType = 1;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemCount() {
        // One extra row after the items; 4 items give 5 rows, and an empty list still gives 1.
        return this.items.size() + 1;
    }

    // the extra last row uses its own view type
    @Override
    public int getItemViewType(int position) {
        boolean cond;
        // With 4 items the count is 5, so only position 4 gets the extra row's type.
        if (getItemCount() == position + 1) {
            cond = true;
        } else {
            cond = false;
        }
        if (cond) {
            return this.headerViewType;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Types other than headerViewType all get the item layout.
        if (viewType == this.headerViewType) {
            return new SeasonVotingAdapter.HeaderViewHolder(ViewInflater.inflate(context,(int) R.layout.list_item_pedir_anime_altura_ajustable, parent, false, "from(context).inflate(R.…ajustable, parent, false)"));
        } else {
            return new SeasonVotingAdapter.VotingItemViewHolder(ViewInflater.inflate(context,(int) R.layout.list_item_animes_votacion_temporada_actual, parent, false, "from(context).inflate(R.…da_actual, parent, false)"));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Must return before items.get, since the last position equals items.size() and would be
        // out of range.
        if (getItemViewType(i) == this.headerViewType) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            // The extra row's click carries code 4 and this adapter but no item.
            headerViewHolder.itemView.setOnClickListener(new ActionClickListener2((int) 4, headerViewHolder.adapter));
            return;
        }

        VotingItemViewHolder votingItemViewHolder = (VotingItemViewHolder) viewHolder;
        RequestManager requestManager = glide;
        // Here i is below items.size(), because the last position returned above.
        AnimeFb animeFb = items.get(i);
        Intrinsics.checkNotNullParameter(requestManager, "glide");
        Intrinsics.checkNotNullParameter(animeFb, "objeto");
        ((TextView) votingItemViewHolder.itemView.findViewById(R.id.tvNombreAnimeTemporadaActual)).setText(animeFb.getNombre());
        // Code 3 with the row's item; the click is handled by SheetActionClickListener.
        votingItemViewHolder.itemView.setOnClickListener(new SheetActionClickListener(votingItemViewHolder.adapter, 3, animeFb));
        ((RequestBuilder) requestManager.load(animeFb.getUriimagenVertical()).placeholder(R.drawable.default_vertical_image)).into((ImageView) votingItemViewHolder.itemView.findViewById(R.id.ivVerticalAnimeTemporadaActual));
    }
}
