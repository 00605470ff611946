/*
 * Lists FrequentData entries as a ranking, each row showing its 1-based place, a coloured place
 * badge and the entry's description. Rows are built from list_item_populares_en_memorias, and
 * holders keep the parent's Context for colour and string lookups. Every row's click goes to a
 * ClickHandler built with this adapter, the constant 2 and the row's item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.model2.FrequentData;
import androidx.core.content.ContextCompat;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopularRankAdapter extends RecyclerView.Adapter {

    public final Function1<FrequentData, Unit> clickListener;

    /**
     * Must be non-null at construction. The order of this list is the ranking order, since the
     * position alone picks the place number and the colour.
     */
    public ArrayList<FrequentData> items;

    public final class RankHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        /**
         * The parent's context, captured in onCreateViewHolder and used during binding for colours
         * and strings.
         */
        public final Context context;

        public RankHolder(Context context, View view) {
            super(view);
            this.context = context;
        }
    }

    public PopularRankAdapter(ArrayList<FrequentData> items, Function1<? super FrequentData, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.clickListener = (Function1<FrequentData, Unit>) clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, matching the rank shown in the row.
        return (long) position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_populares_en_memorias, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026_memorias, parent, false)");
        return new RankHolder(context, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankHolder rankHolder = (RankHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        // Place colour: position 0 gives dorado, 1 gives plata, and every position from 2 up, not
        // only the third, gives bronce. The place text is position + 1, so position 0 shows 1 and
        // position 4 shows 5.
        FrequentData frequentData = (FrequentData) obj;
        // First three positions get gold, silver and bronze backgrounds
        ((ConstraintLayout) rankHolder.itemView.findViewById(R.id.clPuesto)).setBackgroundColor(ContextCompat.getColor(rankHolder.context, position != 0 ? position != 1 ? R.color.bronce : R.color.plata : R.color.dorado));
        ((TextView) rankHolder.itemView.findViewById(R.id.tvPuesto)).setText(rankHolder.context.getString(R.string.position_punto, Integer.valueOf(position + 1)));
        ((TextView) rankHolder.itemView.findViewById(R.id.tvDescription)).setText(frequentData.getDescription());
        View view = rankHolder.itemView;
        PopularRankAdapter adapter = PopularRankAdapter.this;
        // The constant 2 is handed to ClickHandler together with the adapter and the row's item.
        view.setOnClickListener(new ClickHandler(adapter, 2, frequentData));
    }
}
